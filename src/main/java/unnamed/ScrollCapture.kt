package unnamed

import android.content.Context
import android.graphics.Rect
import android.os.CancellationSignal
import android.view.ScrollCaptureSession
import android.view.View
import androidx.compose.ui.geometry.Rect as GeometryRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsNode
import java.util.function.Consumer
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/** The view that offers its scrollable content to Android scroll capture (ScrollCaptureHelper's host). */
open class HostView(context: Context) : View(context)

/** Where ScrollCaptureHelper looks for scroll candidates: the scrollable nodes on screen. */
interface ScrollTargetSource {
    fun candidates(): List<ScrollCandidate>
}

/** The coroutine context a scroll capture session runs its work in. */
class ScrollContext(@JvmField val context: CoroutineContext)

/** A scrollable node that could be captured: its [depth] in the tree, viewport [bounds] in the window and its layout. */
class ScrollCandidate(
    @JvmField val node: SemanticsNode,
    @JvmField val depth: Int,
    @JvmField val bounds: ScrollBounds,
    @JvmField val viewNode: ViewNode,
)

/** Integer bounds (androidx.compose.ui.unit.IntRect's fields). */
class ScrollBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    val height: Int get() = bottom - top

    /** The top-left corner packed as IntOffset packs it: x in the high 32 bits, y in the low 32 bits. */
    fun packedOffset(): Long = (left.toLong() shl 32) or (top.toLong() and 0xffffffffL)
}

/** A node's layout coordinates. */
class ViewNode(@JvmField val coordinates: LayoutCoordinates) {
    /** The bounding box of [child] in this node's coordinates, clipped to the layouts between them when [clipBounds]. */
    fun resolveBounds(child: ViewNode, clipBounds: Boolean): BoundsInfo =
        BoundsInfo(coordinates.localBoundingBoxOf(child.coordinates, clipBounds))
}

/** Float bounds (androidx.compose.ui.geometry.Rect). */
class BoundsInfo(@JvmField val rect: GeometryRect)

/** Visits a list from an index on. */
object Collections2 {
    @JvmStatic fun forEachAt(items: List<*>, from: Int, action: (Any?) -> Any?) {
        for (i in from until items.size) action(items[i])
    }
}

/** The sort keys of scroll candidates: depth first, then viewport height (the deepest, then tallest, is captured). */
object ScrollSortKeys {
    @JvmField val primary: (Any?) -> Comparable<*>? = { (it as ScrollCandidate).depth }
    @JvmField val secondary: (Any?) -> Comparable<*>? = { (it as ScrollCandidate).bounds.height }
}

/** Orders values by each selector in turn (kotlin.comparisons' compareBy). */
class ScrollCandidateComparator(private val kind: Int, private val selectors: Array<(Any?) -> Comparable<*>?>) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compareValuesBy(a, b, *selectors)
}

/** Integer bounds as android.graphics.Rect. */
object RectConverter {
    @JvmStatic fun toRect(bounds: ScrollBounds): Rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}

/**
 * Captures the visible part of a scroll candidate's viewport ([bounds], in window coordinates) from [view];
 * [helper]'s captureRequested is true while a session runs.
 */
class ScrollCaptureCallback(
    @JvmField val node: SemanticsNode,
    @JvmField val bounds: ScrollBounds,
    @JvmField val scope: CoroutineScope,
    @JvmField val helper: ScrollCaptureHelper,
    @JvmField val view: View,
) : android.view.ScrollCaptureCallback {
    private fun viewport(): Rect = Rect(0, 0, bounds.right - bounds.left, bounds.bottom - bounds.top)

    override fun onScrollCaptureSearch(signal: CancellationSignal, onReady: Consumer<Rect>) {
        onReady.accept(viewport())
    }

    @Suppress("UNCHECKED_CAST")
    override fun onScrollCaptureStart(session: ScrollCaptureSession, signal: CancellationSignal, onReady: Runnable) {
        (helper.captureRequested as MutableStateHolder<Any?>).value = true
        onReady.run()
    }

    override fun onScrollCaptureImageRequest(session: ScrollCaptureSession, signal: CancellationSignal, captureArea: Rect, onComplete: Consumer<Rect>) {
        val captured = Rect(captureArea)
        if (!captured.intersect(viewport())) {
            onComplete.accept(Rect())
            return
        }
        val canvas = session.surface.lockCanvas(null)
        try {
            canvas.translate(-(bounds.left + captured.left).toFloat(), -(bounds.top + captured.top).toFloat())
            view.draw(canvas)
        } finally {
            session.surface.unlockCanvasAndPost(canvas)
        }
        onComplete.accept(captured)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onScrollCaptureEnd(onReady: Runnable) {
        (helper.captureRequested as MutableStateHolder<Any?>).value = false
        onReady.run()
    }
}

/** Float bounds rounded to integer bounds (Rect.roundToIntRect). */
internal fun roundedBounds(bounds: BoundsInfo): ScrollBounds = bounds.rect.let {
    ScrollBounds(it.left.roundToInt(), it.top.roundToInt(), it.right.roundToInt(), it.bottom.roundToInt())
}
