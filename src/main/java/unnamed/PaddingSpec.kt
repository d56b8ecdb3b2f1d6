package unnamed

import androidx.compose.foundation.layout.PaddingValues

/** Callers' name for PaddingValues: the padding it wraps, and equal when that padding is. */
class PaddingSpec(private val padding: PaddingValues) : PaddingValues by padding {
    override fun equals(other: Any?): Boolean = other is PaddingSpec && other.padding == padding
    override fun hashCode(): Int = padding.hashCode()
}
