package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing

/** Shrinker name for androidx.compose.animation.core's easing curves (EasingKt), in their declared order: a FastOutSlowIn, c FastOutLinearIn. */
object a41 {
    @JvmField val a: Easing = FastOutSlowInEasing
    @JvmField val c: Easing = FastOutLinearInEasing
}
