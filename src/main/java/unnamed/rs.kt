package unnamed

import androidx.compose.ui.Alignment

/** Shrinker name for a vertical alignment (BiasAlignment.Vertical): the one it wraps, equal when that one is. */
class rs(private val alignment: Alignment.Vertical) : Alignment.Vertical by alignment {
    override fun equals(other: Any?): Boolean = other is rs && other.alignment == alignment
    override fun hashCode(): Int = alignment.hashCode()
}
