/*
 * Holds two stateless bridges. One builds a single-font family from a Font; the other resolves a
 * resource painter inside the caller's composition through ComposableCalls.get.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** Java callers' names for androidx.compose.ui.text.font.FontFamily(Font) and androidx.compose.ui.res.painterResource. */
object Validation {
    @JvmStatic fun toFontFamily(font: Font): FontFamily = FontFamily(font)
    /**
     * changed is not read.
     */
    @JvmStatic fun painterResource(id: Int, composer: Composer, changed: Int): Painter = ComposableCalls.get(composer) { painterResource(id) }
}
