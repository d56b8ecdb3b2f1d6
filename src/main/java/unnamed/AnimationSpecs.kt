package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec

/** Java callers' names for androidx.compose.animation.core specs; `defaults` marks the parameters left at their defaults (tween: bit 1, the delay; infiniteRepeatable: bit 2, the start offset). */
object AnimationSpecs {
    @JvmStatic fun tween(durationMillis: Int, defaults: Int, easing: Easing): TweenSpec<Float> = androidx.compose.animation.core.tween(durationMillis, easing = easing)
    @JvmStatic fun infiniteRepeatable(animation: DurationBasedAnimationSpec<Float>, repeatMode: RepeatMode, defaults: Int): InfiniteRepeatableSpec<Float> = androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)
}
