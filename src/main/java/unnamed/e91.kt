package unnamed

import androidx.compose.animation.ExitTransition

/** Shrinker name for androidx.compose.animation.ExitTransition; a is plus. */
class e91(@JvmField val transition: ExitTransition) {
    fun a(other: e91): e91 = e91(transition + other.transition)
}
