/*
 * Exposes Compose easing curves as static fields for Java callers; STANDARD and a hold the same
 * FastOutSlowInEasing object, so either name gives identical motion.
 */
package unnamed

import androidx.compose.animation.core.Easing

/** Java callers' name for androidx.compose.animation.core's easing curves. */
object EasingFunctions {
    @JvmField val easeInOut: Easing = androidx.compose.animation.core.EaseInOut
    @JvmField val STANDARD: Easing = androidx.compose.animation.core.FastOutSlowInEasing

    @JvmField val a: Easing = androidx.compose.animation.core.FastOutSlowInEasing
    @JvmField val LinearOutSlowInEasing: Easing = androidx.compose.animation.core.LinearOutSlowInEasing
    @JvmField val linear: Easing = androidx.compose.animation.core.LinearEasing
}
