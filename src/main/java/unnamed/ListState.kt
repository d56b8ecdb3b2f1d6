package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation

/** A lazy list's state as ListScrollCallbacks reads it; every read goes to the real [lazyState]. */
class ListState(@JvmField val lazyState: LazyListState) {
    @JvmField val scrollPosition = ScrollPosition(lazyState)

    fun canScrollForward(): Boolean = lazyState.canScrollForward

    fun layoutInfo(): ListLayoutInfo = ListLayoutInfo(lazyState.layoutInfo)

    /** The first visible item's index and the scroll offset into it. */
    class ScrollPosition(state: LazyListState) {
        @JvmField val indexState = IntReader { state.firstVisibleItemIndex }
        @JvmField val offsetState = IntReader { state.firstVisibleItemScrollOffset }
    }

    /** An Int read when asked. */
    fun interface IntReader {
        fun getInt(): Int
    }

    /** The list's last layout: content paddings, orientation and viewport size. */
    class ListLayoutInfo(private val info: LazyListLayoutInfo) {
        @JvmField val beforePadding = info.beforeContentPadding
        @JvmField val afterPadding = info.afterContentPadding
        @JvmField val orientation = if (info.orientation == Orientation.Vertical) LayoutOrientation.Vertical else LayoutOrientation.Horizontal

        /** The viewport size packed as IntSize is: width in the high 32 bits, height in the low 32. */
        fun viewportSize(): Long = info.viewportSize.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }
    }

    companion object {
        /** Scrolls the list to item [index] (LazyListState.scrollToItem). */
        @JvmStatic
        suspend fun scrollTo(state: ListState, index: Int) = state.lazyState.scrollToItem(index)
    }
}

/** The axis a list lays its items out along. */
enum class LayoutOrientation { Vertical, Horizontal }

/** The continuation a list scroll resumes when it is done. */
interface FlowStepSuspendLambda : Continuation<Any?>

/** Reads from [state] for a derived value; [kind] 1, the case ListScrollCallbacks uses, reads the item count. */
class ListStateLambda(private val state: ListState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        if (kind == 1) state.lazyState.layoutInfo.totalItemsCount else state.lazyState.firstVisibleItemIndex
}

/** A state computed from other states (derivedStateOf): read through getValue(). */
class DerivedValue(state: androidx.compose.runtime.State<Any?>) : androidx.compose.runtime.State<Any?> by state

/** The scroll a lazy layout's semantics read and drive (foundation's LazyLayoutSemanticState). */
interface ScrollAccessor {
    /** The scroll position estimated from the first visible item, with an allowance while it can scroll forward. */
    fun getItemSize(): Float

    /** The content padding after the items minus the one before them. */
    fun getMaxScroll(): Int

    /** The viewport's extent along the list's axis. */
    fun getOffset(): Int

    /** The range of items the scroll covers. */
    fun getScrollRange(): IntSpan

    /** Scrolls to item [index]; returns the suspension marker while it runs. */
    fun scrollToItem(index: Int, continuation: FlowStepSuspendLambda): Any?

    /** The scroll position estimated from the first visible item, without the forward allowance. */
    fun getViewportSize(): Float
}
