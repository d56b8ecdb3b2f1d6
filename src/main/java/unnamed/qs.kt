package unnamed

import androidx.compose.ui.Alignment

/** Shrinker name for a horizontal alignment (BiasAlignment.Horizontal): the one it wraps, equal when that one is. */
class qs(private val alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment {
    override fun equals(other: Any?): Boolean = other is qs && other.alignment == alignment
    override fun hashCode(): Int = alignment.hashCode()
}
