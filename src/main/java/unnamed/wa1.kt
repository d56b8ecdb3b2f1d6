package unnamed

import androidx.compose.ui.Modifier

/** Shrinker name for a size modifier element (foundation's FillElement): the modifier it wraps, equal when that one is. */
class wa1(private val modifier: Modifier) : Modifier by modifier {
    override fun equals(other: Any?): Boolean = other is wa1 && other.modifier == modifier
    override fun hashCode(): Int = modifier.hashCode()
}
