package unnamed

import androidx.compose.animation.core.Animatable

/** A dialog's animated height: animateTo runs the height to a target value. */
class HeightAnimator(initialHeight: Float) {
    @JvmField val height = Animatable(initialHeight)

    suspend fun animateTo(target: Float) {
        height.animateTo(target)
    }
}
