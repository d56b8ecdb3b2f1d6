package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Shrinker name for a vertical arrangement (Arrangement.Vertical): the one it wraps, equal when that one is. */
class nl(private val arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement {
    override fun equals(other: Any?): Boolean = other is nl && other.arrangement == arrangement
    override fun hashCode(): Int = arrangement.hashCode()
}
