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
}
