/*
 * Tracks the value and pixel offset of an element dragged between anchors, all held in Compose
 * snapshot state. animateTo and dragTo run their block under a MutatorMutex at the given priority.
 * When the block ends or is cancelled, they settle the current value onto the closest anchor if
 * the offset rests on it. computeTarget picks the anchor a release should head for, and
 * computeNewOffset clamps a drag delta to the anchor range.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.math.abs

class AnchoredDraggableState<T>(
    initialValue: T,
    internal val distanceFunction: (Float) -> Float,
    private val sizeProvider: () -> Float,
    internal val animationSpec: AnimationSpec<Float>,
    internal val confirmValueChange: (T) -> Boolean,
) {
    private val currentValueState = mutableStateOf(initialValue)
    private val mutatorMutex = MutatorMutex()
    internal val dragHelper = DragHelper(this)

    internal val targetValueState = derivedStateOf(StateDerivation(this, 0))
    internal val closestValueState = derivedStateOf(StateDerivation(this, 1))
    /**
     * NaN until first written; getOffset throws on it, and computeNewOffset then starts from 0.
     */
    internal val rawOffsetState = mutableFloatStateOf(Float.NaN)

    init {
        // The progress state is created here but not kept.
        derivedStateOf(structuralEqualityPolicy(), StateDerivation(this, 2))
    }

    internal val lastVelocityState = mutableFloatStateOf(0f)
    internal val dragTargetState = mutableStateOf<T?>(null)
    internal val anchorsState = mutableStateOf(AnchorSet<T>(emptyMap()))
    internal val anchoredDragScope = DragScopeImpl(this)

    internal suspend fun animateTo(priority: MutatePriority, block: suspend (AnchoredDraggableState<T>) -> Unit) {
        try {
            mutatorMutex.mutate(priority) { block(this) }
        } finally {
            settleToClosestAnchor()
        }
    }

    internal suspend fun dragTo(
        value: T,
        priority: MutatePriority,
        block: suspend (AnchoredDraggableState<T>, T) -> Unit,
    ) {
        val anchorsCopy = getAnchors()
        // A value with no anchor position becomes current at once, without taking the mutex or
        // settling.
        if (!anchorsCopy.anchors.containsKey(value)) {
            setCurrentValue(value)
            return
        }

        try {
            mutatorMutex.mutate(priority) { block(this, value) }
        } finally {
            // The drag target is cleared before settling, whether the block finished or was
            // cancelled.
            setTargetValue(null)
            settleToClosestAnchor()
        }
    }

    // Adopts the closest anchor as current value when the offset rests within half a pixel of it.
    private fun settleToClosestAnchor() {
        val anchor = getAnchors().closestAnchor(rawOffsetState.floatValue)
        // A NaN offset fails the half-pixel test, so nothing settles before the offset is set, and
        // confirmValueChange may still veto the change.
        if (anchor != null &&
            abs(rawOffsetState.floatValue - getAnchors().positionOf(anchor)) <= 0.5f &&
            confirmValueChange.invoke(anchor)
        ) {
            setCurrentValue(anchor)
        }
    }

    internal fun computeTarget(offset: Float, velocity: Float, current: T): T {
        val anchorsCopy = getAnchors()
        val currentPosition = anchorsCopy.positionOf(current)
        val threshold = sizeProvider.invoke()

        if (currentPosition == offset || currentPosition.isNaN()) return current

        if (currentPosition < offset) {
            // sizeProvider's result acts as a velocity threshold: a fast enough fling goes
            // straight to the adjacent anchor, and the !! calls require that one exists.
            if (velocity >= threshold) {
                return anchorsCopy.adjacentAnchor(upward = true, offset = offset)!!
            }
            val upper = anchorsCopy.adjacentAnchor(upward = true, offset = offset)!!
            val offsetFromCurrent = abs(anchorsCopy.positionOf(upper) - currentPosition)
            val adjusted = abs(distanceFunction(offsetFromCurrent))
            // Example: current at 0, upper at 100, distanceFunction(100) = 50: offset 30 stays on
            // current, and offset 60 moves to upper.
            return if (offset < abs(currentPosition + adjusted)) current else upper
        } else {
            if (velocity <= -threshold) {
                return anchorsCopy.adjacentAnchor(upward = false, offset = offset)!!
            }
            val lower = anchorsCopy.adjacentAnchor(upward = false, offset = offset)!!
            val offsetFromCurrent = abs(currentPosition - anchorsCopy.positionOf(lower))
            val adjusted = abs(distanceFunction(offsetFromCurrent))
            // Example: current at 100, lower at 0, distanceFunction(100) = 50: offset 70 stays on
            // current, and offset 40 moves to lower; negative offsets compare by magnitude.
            return if (offset < 0) {
                if (abs(offset) < abs(currentPosition - adjusted)) current else lower
            } else {
                if (offset > abs(currentPosition - adjusted)) current else lower
            }
        }
    }

    fun getAnchors(): AnchorSet<T> = anchorsState.value

    internal fun computeNewOffset(delta: Float): Float {
        val currentOffset = if (rawOffsetState.floatValue.isNaN()) 0f else rawOffsetState.floatValue
        val newOffset = currentOffset + delta
        val minAnchor = getAnchors().minPosition()
        // With no anchors this bound is NaN, which no Float compares above, so no upper clamp
        // applies.
        val maxAnchor = getAnchors().anchors.values.maxOrNull() ?: Float.NaN
        return newOffset.coerceIn(minAnchor, maxAnchor)
    }

    fun getOffset(): Float {
        if (rawOffsetState.floatValue.isNaN()) {
            error("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
        }
        return rawOffsetState.floatValue
    }

    internal fun setCurrentValue(value: T) {
        currentValueState.value = value
    }

    internal fun setTargetValue(value: T?) {
        dragTargetState.value = value
    }
}
