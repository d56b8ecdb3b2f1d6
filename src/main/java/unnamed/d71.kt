package unnamed

import androidx.compose.animation.EnterTransition

/** Shrinker name for androidx.compose.animation.EnterTransition; a is plus. */
class d71(@JvmField val transition: EnterTransition) {
    fun a(other: d71): d71 = d71(transition + other.transition)
}
