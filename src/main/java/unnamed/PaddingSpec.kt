package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding

/** Callers' name for PaddingValues: the padding it wraps, and equal when that padding is. */
class PaddingSpec(private val padding: PaddingValues) : PaddingValues by padding {
    override fun equals(other: Any?): Boolean = other is PaddingSpec && other.padding == padding
    override fun hashCode(): Int = padding.hashCode()

    /** The start padding in dp as a plain float (Java cannot take Dp). */
    fun start(layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float =
        padding.calculateStartPadding(layoutDirection).value

    /** The end padding in dp as a plain float. */
    fun end(layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float =
        padding.calculateEndPadding(layoutDirection).value
}
