/*
 * Static entry points that build a one-font FontFamily and load a painter by resource id.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** Java callers' names for FontFamily(font) and androidx.compose.ui.res.painterResource. */
object ResourceHelper {
    @JvmStatic fun fontFamilyOf(font: Font): FontFamily = FontFamily(font)
    /**
     * Composable, so it can be called only during composition.
     */
    @Composable @JvmStatic
    fun painterResource(id: Int): Painter = androidx.compose.ui.res.painterResource(id)
}
