@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

/** Java callers' name for the TextStyle constructor in its shrunk form: colour, font size and family (the rest defaults). */
object TextStyles {
    @JvmStatic
    fun create(color: Long, fontSize: Long, fontWeight: Any?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: Any?, textAlign: Int, lineHeight: Long, shadow: Any?, defaults: Int): TextStyle =
        TextStyle(color = androidx.compose.ui.graphics.Color(color.toULong()), fontSize = TextUnit(fontSize), fontFamily = fontFamily)
    /** TextStyle.color as a packed colour. */
    @JvmStatic fun color(style: TextStyle): Long = style.color.value.toLong()

    /** TextFieldColors' text colour for the enabled, error and focused states, packed. */
    @JvmStatic fun textColor(colors: androidx.compose.material3.TextFieldColors, enabled: Boolean, isError: Boolean, focused: Boolean): Long =
        colors.textColor(enabled, isError, focused).value.toLong()
}
