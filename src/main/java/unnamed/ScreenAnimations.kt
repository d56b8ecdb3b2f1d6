package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** Java callers' name for androidx.compose.animation.core.tween: bit 2 of defaults (or a null easing) means the default easing. */
object ScreenAnimations {
    @JvmStatic fun Z(durationMillis: Int, defaults: Int, easing: Easing?): TweenSpec<Float> =
        tween(durationMillis, 0, if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
}
