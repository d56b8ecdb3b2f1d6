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

    /** The axis value of a packed offset, under the drag's name (toAxisValue). */
    fun toAxis(offset: Long): Float = toAxisValue(offset)

    /** The offset flipped when the direction is reversed, under the drag's name (reverseIfNeeded). */
    fun project(offset: Long): Long = reverseIfNeeded(offset)

    /** Scrolls the scope by the offset's axis value; no scope consumes nothing. The source is not read. */
    fun performScroll(scope: ScrollScope?, delta: Long, source: Int): Long =
        toOffset(scope?.scrollBy(toAxisValue(delta)) ?: 0f)

    val orientation: Orientation get() = if (horizontal) Orientation.Horizontal else Orientation.Vertical

    /** The scroll scope a scroll of this axis runs in, under ScrollingLogic's scroll's name (scrollScope). */
    var outerScope: CoordinateScope?
        get() = scrollScope
        set(value) {
            scrollScope = value
        }

    /** The scope ScrollingLogic's scroll hands its block: this axis, whose performScroll scrolls [outerScope]. */
    val actionState: CoordinateSource get() = this

    /** The fling behaviour a fling on this axis runs; the scroll's owner sets it before flinging. */
    lateinit var flingBehavior: FlingBehavior

    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) -value else value

    /** Whether this axis is flinging; a nested post-fling then leaves the velocity to the running fling. */
    @JvmField var closed = false

    /** The scrollable state raw scrolls and flings of this axis go to; the scroll's owner sets it. */
    lateinit var timer: ScrollDispatch

    /** The axis value of a packed offset, under the nested scroll's name (toAxisValue). */
    fun toOffset(offset: Long): Float = toAxisValue(offset)

    /** The axis value flipped when the direction is reversed, under the nested scroll's name. */
    fun offset(value: Float): Float = reverseIfNeeded(value)

    /** The axis value as a packed offset, under the nested scroll's name (toOffset). */
    fun toLong(value: Float): Long = toOffset(value)

    /**
     * Flings with the axis part of [velocity] (a packed Velocity: x in the high 32 bits, y in the low)
     * through [flingBehavior] in the state's scroll; returns the velocity the fling left over.
     */
    suspend fun read(velocity: Long): PackedVelocity {
        val axis = Float.fromBits((if (horizontal) velocity ushr 32 else velocity).toInt())
        var left = 0f
        closed = true
        try {
            timer.state.scroll { left = reverseIfNeeded(with(flingBehavior) { performFling(reverseIfNeeded(axis)) }) }
        } finally {
            closed = false
        }
        return PackedVelocity.of(if (horizontal) left else 0f, if (horizontal) 0f else left)
    }
}

/** The scroll scope an axis's scroll runs in, under the name SuspendCaseLambda kind 6 uses. */
typealias CoordinateScope = ScrollScope

/** A scrollable state as a nested scroll drives it: isDone() while it scrolls already, poll() a raw scroll by a delta. */
class ScrollDispatch(@JvmField val state: androidx.compose.foundation.gestures.ScrollableState) {
    fun isDone(): Boolean = state.isScrollInProgress

    /** Scrolls by [delta] at once; returns the part consumed. */
    fun poll(delta: Float): Float = state.dispatchRawDelta(delta)
}

/** A velocity packed as Compose's Velocity is: x's float bits in the high 32 bits, y's in the low. */
class PackedVelocity(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun of(x: Float, y: Float): PackedVelocity =
            PackedVelocity((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))

        /** The component-wise sum of two packed velocities. */
        @JvmStatic fun add(first: Long, second: Long): Long {
            fun x(v: Long) = Float.fromBits((v ushr 32).toInt())
            fun y(v: Long) = Float.fromBits(v.toInt())
            return of(x(first) + x(second), y(first) + y(second)).value
        }
    }
}

/** A scrollable axis's nested scroll answers: after a fling, the velocity left ([invoke]); after a scroll, the offset consumed ([onTick]). */
interface UnitCallback {
    suspend fun invoke(input: Long, delta: Long): PackedVelocity

    fun onTick(dt: Int, min: Long, max: Long): Long
}
