package unnamed

import kotlin.math.abs

/** The anchors of an AnchoredDraggableState: each value's position in px. */
class AnchorSet<T>(val anchors: Map<T, Float>) {
    /** The position of [value], NaN when it has no anchor. */
    fun positionOf(value: T): Float = anchors[value] ?: Float.NaN

    /** The anchor nearest to [position], null without anchors. */
    fun closestAnchor(position: Float): T? = anchors.minByOrNull { abs(it.value - position) }?.key

    /** The nearest anchor at or above [offset] ([upward]) or at or below it; null when there is none. */
    fun adjacentAnchor(upward: Boolean, offset: Float): T? =
        if (upward) anchors.filter { it.value >= offset }.minByOrNull { it.value }?.key
        else anchors.filter { it.value <= offset }.maxByOrNull { it.value }?.key

    fun minPosition(): Float = anchors.values.minOrNull() ?: Float.NaN
}

/**
 * The derived states of an AnchoredDraggableState: case 0 the target value, 1 the closest value
 * (both the drag target while one is set, else the anchor nearest the offset; null before an offset
 * is set), 2 the progress from the closest anchor below the offset to the next one above (0..1).
 */
class StateDerivation<T>(private val state: AnchoredDraggableState<T>, private val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        val offset = state.rawOffsetState.floatValue
        val anchors = state.getAnchors()
        return when (caseIndex) {
            0, 1 -> state.dragTargetState.value ?: if (offset.isNaN()) null else anchors.closestAnchor(offset)
            else -> {
                if (offset.isNaN()) return 1f
                val below = anchors.adjacentAnchor(upward = false, offset = offset) ?: return 1f
                val above = anchors.adjacentAnchor(upward = true, offset = offset) ?: return 1f
                val from = anchors.positionOf(below)
                val span = anchors.positionOf(above) - from
                if (abs(span) < 1e-6f) 1f else ((offset - from) / span).coerceIn(0f, 1f)
            }
        }
    }
}

/** Drags an AnchoredDraggableState by deltas, within its anchors. */
class DragHelper<T>(private val state: AnchoredDraggableState<T>) {
    fun dragBy(delta: Float): Float {
        val newOffset = state.computeNewOffset(delta)
        state.rawOffsetState.floatValue = newOffset
        return newOffset
    }
}

/** The scope an anchored drag or animation writes its offset through. */
class DragScopeImpl<T>(private val state: AnchoredDraggableState<T>) {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float) {
        state.rawOffsetState.floatValue = newOffset
        state.lastVelocityState.floatValue = lastKnownVelocity
    }
}
