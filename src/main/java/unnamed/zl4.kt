@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * Shrinker name for androidx.compose.ui.text.TextStyle's default-mask constructor: colour, font size,
 * weight and family (raw values); a set mask bit (0 colour, 1 size, 2 weight, 5 family) keeps the default.
 * An instance is a text style as the text node keeps it.
 */
open class zl4(@JvmField val textStyle: TextStyle) {
companion object {
    /** [style] with colour [color] (a text style kept as a zl4); mask 16777214 keeps every other value. */
    @JvmStatic fun e(style: zl4, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Int, lineHeight: Long, mask: Int): zl4 =
        zl4(style.textStyle.copy(color = if (mask and 1 != 0) style.textStyle.color else Color(color.toULong())))

    @JvmStatic fun style(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: Any?, textAlign: Int, lineHeight: Long, shadow: Any?, mask: Int): TextStyle =
        TextStyle(
            color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
            fontWeight = if (mask and 4 != 0) null else fontWeight,
            fontFamily = if (mask and 32 != 0) null else fontFamily,
        )
    /** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, lineHeightStyle) by the constructor's default mask (bit 0 colour, 1 size, 2 weight, 5 family, 7 letter spacing, 12 decoration, 15 align, 17 line height, 20 line height style). */
    @JvmStatic fun text(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: Int, lineHeight: Long, lineHeightStyle: lf2?, mask: Int): TextStyle =
        TextStyle(
            color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
            fontWeight = if (mask and 4 != 0) null else fontWeight,
            fontFamily = if (mask and 32 != 0) null else fontFamily,
            letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
            textDecoration = if (mask and 4096 != 0) null else textDecoration,
            textAlign = if (mask and 32768 != 0) androidx.compose.ui.text.style.TextAlign.Unspecified else TextAlignment(textAlign).textAlign,
            lineHeight = if (mask and 131072 != 0) TextUnit.Unspecified else TextUnit(lineHeight),
            lineHeightStyle = if (mask and 1048576 != 0 || lineHeightStyle == null) null else lineHeightStyle.toStyle(),
        )

    /** TextStyle(brush, fontSize, fontWeight, fontFamily, lineHeight); the mask's bits 1 (size), 2 (weight) and 6 (family) keep defaults. */
    @JvmStatic fun text(brush: androidx.compose.ui.graphics.Brush, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, lineHeight: Long, mask: Int): TextStyle =
        TextStyle(
            brush = brush,
            fontSize = if (mask and 4 != 0) TextUnit.Unspecified else TextUnit(fontSize),
            fontWeight = if (mask and 8 != 0) null else fontWeight,
            fontFamily = if (mask and 64 != 0) null else fontFamily,
            lineHeight = TextUnit(lineHeight),
        )

    /** style.copy(color, fontSize, fontWeight, letterSpacing, lineHeight) by copy's default mask (bit 0 colour, 1 size, 2 weight, 7 letter spacing, 17 line height): a set bit keeps the style's value. */
    @JvmStatic fun a(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long, lineHeight: Long, textAlign: Any?, mask: Int): TextStyle =
        style.copy(
            color = if (mask and 1 != 0) style.color else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) style.fontSize else TextUnit(fontSize),
            fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
            letterSpacing = if (mask and 128 != 0) style.letterSpacing else TextUnit(letterSpacing),
            lineHeight = if (mask and (1 shl 17) != 0) style.lineHeight else TextUnit(lineHeight),
        )

    private fun lf2.toStyle(): androidx.compose.ui.text.style.LineHeightStyle =
        androidx.compose.ui.text.style.LineHeightStyle(
            a as androidx.compose.ui.text.style.LineHeightStyle.Alignment,
            when (b) {
                1 -> androidx.compose.ui.text.style.LineHeightStyle.Trim.FirstLineTop
                16 -> androidx.compose.ui.text.style.LineHeightStyle.Trim.LastLineBottom
                17 -> androidx.compose.ui.text.style.LineHeightStyle.Trim.Both
                else -> androidx.compose.ui.text.style.LineHeightStyle.Trim.None
            }
        )
}
}
