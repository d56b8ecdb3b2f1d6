package unnamed

import androidx.compose.foundation.layout.PaddingValues

/** Shrinker name for foundation's PaddingValues (a button's content padding): the one it wraps, equal when that one is. */
class x33(private val padding: PaddingValues) : PaddingValues by padding {
    override fun equals(other: Any?): Boolean = other is x33 && other.padding == padding
    override fun hashCode(): Int = padding.hashCode()
}
