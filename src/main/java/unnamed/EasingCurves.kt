package unnamed

import androidx.compose.animation.core.Easing

/** Callers' name for androidx.compose.animation.core's easing curves. */
object EasingCurves {
    @JvmField val easeInOut: Easing = androidx.compose.animation.core.EaseInOut
    @JvmField val STANDARD: Easing = androidx.compose.animation.core.FastOutSlowInEasing
}
