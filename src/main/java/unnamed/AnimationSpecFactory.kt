package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec

/** androidx.compose.animation.core.tween under the callers' name; [mode] marks the arguments left at their defaults (bit 1, the delay). */
fun animationSpec(durationMillis: Int, mode: Int, easing: Easing): TweenSpec<Float> =
    androidx.compose.animation.core.tween(durationMillis, easing = easing)
