package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.geometry.Offset

/**
 * A scroll axis's coordinates (foundation's ScrollingLogic): axis values as packed offsets and back, flipped
 * when the direction is reversed, and a scroll handed to the scroll scope, its consumed part as an offset.
 */
open class CoordinateSource(
    @JvmField val horizontal: Boolean,
    @JvmField val reverseDirection: Boolean,
    @JvmField var scrollScope: ScrollScope? = null
) {
    fun reverseIfNeeded(offset: Long): Long = if (reverseDirection) (Offset(offset) * -1f).packedValue else offset

    fun toOffset(value: Float): Long = (if (horizontal) Offset(value, 0f) else Offset(0f, value)).packedValue

    fun toAxisValue(offset: Long): Float = if (horizontal) Offset(offset).x else Offset(offset).y

    /** Scrolls the scope by the offset's axis value; no scope consumes nothing. The source is not read. */
    fun performScroll(scope: ScrollScope?, delta: Long, source: Int): Long =
        toOffset(scope?.scrollBy(toAxisValue(delta)) ?: 0f)

    val orientation: Orientation get() = if (horizontal) Orientation.Horizontal else Orientation.Vertical

    /** The fling behaviour a fling on this axis runs; the scroll's owner sets it before flinging. */
    lateinit var flingBehavior: FlingBehavior

    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) -value else value
}
