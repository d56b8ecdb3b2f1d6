@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * Callers' name for a TextStyle built from raw values: colour, font size, weight, family, letter spacing,
 * decoration, alignment (TextAlignment's raw value), line height; the two last values are the unused
 * text indent and the defaults mask. Colour 0 is left unspecified (a unit 0 is unspecified).
 */
class DirectionalIndicator(color: Long, fontSize: Long, fontWeight: FontWeight?, typography: Typography?, letterSpacing: Long,
    textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, textIndent: Any?, defaults: Int) {
    @JvmField val style: TextStyle = TextStyle(
        color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        fontSize = TextUnit(fontSize),
        fontWeight = fontWeight,
        fontFamily = typography?.fontFamily,
        letterSpacing = TextUnit(letterSpacing),
        textDecoration = textDecoration,
        textAlign = TextAlignment(textAlign).textAlign,
        lineHeight = TextUnit(lineHeight),
    )
}
