/*
 * Exposes the layout size modifiers as static methods, converting raw floats to dp before applying
 * them.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Java callers' name for androidx.compose.foundation.layout size modifiers, dp as floats. */
object SizeKt {
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    /**
     * In mask, bit 1 leaves min unspecified and bit 2 leaves max unspecified; SizeModifiers
     * applies both bits and returns its UiModifier, typed here as a Modifier.
     */
    @JvmStatic fun widthInDefaults(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        SizeModifiers.widthIn(modifier, min, max, mask)
}
