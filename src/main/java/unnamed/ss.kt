package unnamed

import androidx.compose.ui.Alignment

/** Shrinker name for a two-axis alignment (BiasAlignment): the one it wraps, equal when that one is. */
class ss(private val alignment: Alignment) : Alignment by alignment {
    override fun equals(other: Any?): Boolean = other is ss && other.alignment == alignment
    override fun hashCode(): Int = alignment.hashCode()
}
