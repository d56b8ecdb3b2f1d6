package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec

/** Callers' name for a Float androidx.compose.animation.core.Animatable: value, snapTo and animateTo hand on to it. */
class AnimationController(initialValue: Float) {
    @JvmField val animatable = Animatable(initialValue)

    val value: Float get() = animatable.value

    suspend fun snapTo(targetValue: Float) = animatable.snapTo(targetValue)

    suspend fun animateTo(targetValue: Float, animationSpec: AnimationSpec<Float>) = animatable.animateTo(targetValue, animationSpec)

    /** animateTo under the name some callers use. */
    suspend fun animate(targetValue: Float, animationSpec: AnimationSpec<Float>) = animateTo(targetValue, animationSpec)
}
