package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.asIntState
import androidx.compose.runtime.derivedStateOf

/** A lazy grid's state (the real LazyGridState) as the callers read it: its layout info and its scroll position. */
class GridState(@JvmField val state: LazyGridState) {
    @JvmField val position: GridScrollPosition = GridScrollPosition(state)

    fun layoutInfo(): GridLayoutData = GridLayoutData(state.layoutInfo)
}

/** The grid's scroll offset into its first visible item. */
class GridScrollPosition(state: LazyGridState) {
    @JvmField val offsetState: IntState = derivedStateOf { state.firstVisibleItemScrollOffset }.asIntState()
}

/** One visible grid item, by its index. */
class GridItemInfo(@JvmField val index: Int)

/**
 * The grid's layout info: visible items, scroll axis, item count, and the viewport size packed as
 * width in the high 32 bits and height in the low. lineSize is the visible lines' average main-axis
 * size (a line's size is its largest item) plus the spacing between lines.
 */
class GridLayoutData(info: LazyGridLayoutInfo) {
    @JvmField val visibleItems: List<GridItemInfo> = info.visibleItemsInfo.map { GridItemInfo(it.index) }
    @JvmField val orientation: Orientation = info.orientation
    @JvmField val totalCount: Int = info.totalItemsCount
    private val viewport: Long = (info.viewportSize.width.toLong() shl 32) or (info.viewportSize.height.toLong() and 0xFFFFFFFFL)
    @JvmField val lineSize: Int = run {
        val vertical = info.orientation == Orientation.Vertical
        val lines = info.visibleItemsInfo.groupBy { if (vertical) it.row else it.column }.values
            .map { line -> line.maxOf { if (vertical) it.size.height else it.size.width } }
        if (lines.isEmpty()) 0 else lines.sum() / lines.size + info.mainAxisItemSpacing
    }

    fun viewportSize(): Long = viewport
}

/** Compose's Orientation values under the callers' name. */
object LayoutAxis {
    @JvmField val Vertical: Orientation = Orientation.Vertical
    @JvmField val Horizontal: Orientation = Orientation.Horizontal
}

