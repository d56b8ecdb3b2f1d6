package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.LayoutDirection

/** androidx PaddingValues with the start and end paddings in dp as plain floats (Java cannot take Dp). */
class PaddingSpec(private val values: PaddingValues) : PaddingValues by values {
    fun start(layoutDirection: LayoutDirection): Float = values.calculateStartPadding(layoutDirection).value

    fun end(layoutDirection: LayoutDirection): Float = values.calculateEndPadding(layoutDirection).value
}
