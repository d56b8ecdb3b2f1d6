package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Callers' type for a column's vertical arrangement: an Arrangement.Vertical that hands on to the one it wraps. */
class VerticalArrangement(@JvmField val arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement {
    override fun toString(): String = arrangement.toString()
}
