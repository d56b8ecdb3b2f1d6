package unnamed

import androidx.compose.ui.Modifier

/** Shrinker name for a Modifier: the modifier it wraps, element for element (callers hand it on as a Modifier). */
interface cp2 : Modifier {
    companion object {
        /** modifier as a cp2: itself when it is one already. */
        @JvmStatic fun of(modifier: Modifier): cp2 = modifier as? cp2 ?: Wrapped(modifier)
    }

    private class Wrapped(private val modifier: Modifier) : cp2, Modifier by modifier {
        override fun equals(other: Any?): Boolean = other is Wrapped && other.modifier == modifier
        override fun hashCode(): Int = modifier.hashCode()
    }
}
