@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

/** Java callers' name for the TextStyle constructor in its shrunk form: colour, font size and family (the rest defaults). */
object TextStyles {
    /** The body and caption styles the flow screen reads from TypographyLocals (no values survive: plain sizes). */
    @JvmField val bodyStyle: TextStyle = TextStyle(fontSize = androidx.compose.ui.unit.TextUnit(15f, androidx.compose.ui.unit.TextUnitType.Sp))
    @JvmField val captionStyle: TextStyle = TextStyle(fontSize = androidx.compose.ui.unit.TextUnit(12f, androidx.compose.ui.unit.TextUnitType.Sp))
    @JvmStatic
    fun create(color: Long, fontSize: Long, fontWeight: Any?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: Any?, textAlign: Int, lineHeight: Long, shadow: Any?, defaults: Int): TextStyle =
        TextStyle(color = androidx.compose.ui.graphics.Color(color.toULong()), fontSize = TextUnit(fontSize), fontFamily = fontFamily)
    /** TextStyle.color as a packed colour. */
    @JvmStatic fun color(style: TextStyle): Long = style.color.value.toLong()

    /** TextFieldColors' text colour for the enabled, error and focused states, packed. */
    @JvmStatic fun textColor(colors: androidx.compose.material3.TextFieldColors, enabled: Boolean, isError: Boolean, focused: Boolean): Long =
        colors.textColor(enabled, isError, focused).value.toLong()

    /**
     * TextStyle with its defaults mask honoured: the mask counts TextStyle's own parameter positions (color 0,
     * fontSize 1, fontWeight 2, fontFamily 5, letterSpacing 7, shadow 13, textAlign 15 as a raw value, lineHeight 17);
     * a set bit means the default.
     */
    @JvmStatic fun of(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, shadow: Shadow?, textAlign: Int, lineHeight: Long, textIndent: Any?, defaults: Int): TextStyle {
        fun d(index: Int) = ComposableCalls.isDefault(defaults, index)
        return TextStyle(
            color = if (d(0)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (d(1)) TextUnit.Unspecified else TextUnit(fontSize),
            fontWeight = if (d(2)) null else fontWeight,
            fontFamily = if (d(5)) null else fontFamily,
            letterSpacing = if (d(7)) TextUnit.Unspecified else TextUnit(letterSpacing),
            shadow = if (d(13)) null else shadow,
            textAlign = if (d(15)) androidx.compose.ui.text.style.TextAlign.Unspecified else TextAlignValue(textAlign).textAlign,
            lineHeight = if (d(17)) TextUnit.Unspecified else TextUnit(lineHeight)
        )
    }

    /** A shadow of color and blurRadius; bit 1 of defaults leaves the offset at zero (the only offset the callers use). */
    @JvmStatic fun shadow(color: Long, blurRadius: Float, defaults: Int): Shadow = Shadow(Color(color.toULong()), Offset.Zero, blurRadius)

    /** androidx SpanStyle's all-defaults form (Java cannot take its default arguments). */
    @JvmStatic fun emptySpanStyle(): androidx.compose.ui.text.SpanStyle = androidx.compose.ui.text.SpanStyle()
}
