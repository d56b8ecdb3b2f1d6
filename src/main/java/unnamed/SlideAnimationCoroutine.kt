/*
 * Flings a value along the source's orientation. The size component on that axis, reversed if
 * needed, is fed to flingBehavior. The result is reversed back and written into targetHolder, with
 * the other axis set to 0.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

internal suspend fun ScrollSession.runSlideAnimation(
    initialState: CoordinateSource,
    targetHolder: LongHolder,
    size: Long
) {
    val initial = targetHolder.value
    val orientation = initialState.orientation
    val spec = initialState.flingBehavior
    val block = SlideAnimationBlock(initialState, this)
    val offset = initialState.reverseIfNeeded(
        if (orientation == Orientation.Horizontal) SlideMath.x(size)
        else SlideMath.y(size)
    )
    val value = spec.fling(block, offset)
    val newOffset = initialState.reverseIfNeeded(value)
    targetHolder.value = if (initialState.orientation == Orientation.Horizontal) {
        SlideMath.copy(initial, newOffset, 0f, 2)
    } else {
        SlideMath.copy(initial, 0f, newOffset, 1)
    }
}
