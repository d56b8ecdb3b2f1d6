package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

/** Java callers' names for androidx.compose.animation.core easings. */
object Easings {
    @JvmField val LINEAR: Easing = LinearEasing
    /** Material's standard easing. */
    @JvmField val Standard: Easing = androidx.compose.animation.core.FastOutSlowInEasing
    /** The easing of each step of a stepped animation: a plain ease-out. */
    @JvmField val stepEasing: Easing = androidx.compose.animation.core.LinearOutSlowInEasing
}
