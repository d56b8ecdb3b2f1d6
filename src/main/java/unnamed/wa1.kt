package unnamed

import androidx.compose.ui.Modifier

/** Shrinker name for androidx.compose.foundation.layout.FillElement (fillMaxSize/Width/Height), as a cp2: equal when the modifier it wraps is. */
class wa1(private val modifier: Modifier) : cp2 by cp2.of(modifier) {
    override fun equals(other: Any?): Boolean = other is wa1 && other.modifier == modifier
    override fun hashCode(): Int = modifier.hashCode()
}
