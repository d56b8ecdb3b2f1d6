/*
 * Gives Java callers static forms of Compose's background modifier, for a packed colour or a
 * brush, plus an overload that takes and returns UiModifier.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Java callers' names for androidx.compose.foundation.background (a colour, or a brush with its alpha left). */
object Backgrounds {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun backgroundBrush(modifier: Modifier, brush: Brush, shape: Shape, defaults: Int): Modifier = modifier.background(brush, shape)
    /**
     * The UiModifier passed in must itself be a Modifier for the cast to hold; the result is
     * wrapped in a new UiModifier.
     */
    @JvmStatic fun background(modifier: UiModifier, color: Long, shape: Shape): UiModifier = UiModifier((modifier as Modifier).background(Color(color.toULong()), shape))
}
