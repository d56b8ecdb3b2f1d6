/*
 * Forwards Java calls unchanged to TextViews.text, in the older fifteen-value argument order.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/** Java callers' name for Material3 Text in the older 15-value order (TextViews.text reads it). */
object Text {
    /**
     * Colour, font size, letter spacing and line height arrive as packed longs, and overflow as an
     * int. changed, changed1 and defaults arrive as the caller's Compose flag words. All of them
     * pass straight through, so the argument order must match TextViews.text.
     */
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        TextViews.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}
