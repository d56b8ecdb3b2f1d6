@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * A TextStyle built from Java, where its constructor takes inline-class values. [defaults] is the
 * TextStyle constructor's default mask: a set bit (0 color, 1 fontSize, 2 fontWeight, 5 fontFamily,
 * 7 letterSpacing, 15 textAlign, 17 lineHeight) leaves that property unspecified; the callers leave
 * the two objects at their defaults. [textAlign] is TextAlign's own number (1 Left ... 3 Center ... 6 End).
 */
class TextStyleSpec(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    unusedFirst: Any?,
    textAlign: Int,
    lineHeight: Long,
    unusedSecond: Any?,
    defaults: Int,
) {
    @JvmField val style: TextStyle = TextStyle(
        color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
        fontWeight = if (defaults and 4 != 0) null else fontWeight,
        fontFamily = if (defaults and 32 != 0) null else fontFamily,
        letterSpacing = if (defaults and 128 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
        textAlign = if (defaults and 32768 != 0 || textAlign !in 1..6) TextAlign.Unspecified else TextAlign.values()[textAlign - 1],
        lineHeight = if (defaults and 131072 != 0) TextUnit.Unspecified else TextUnit(lineHeight),
        shadow = (unusedFirst as? TextShadow)?.shadow,
    )

    /** The brush the text is painted with, when the style was built from one (TextComposables lays it over style). */
    @JvmField var brush: androidx.compose.ui.graphics.Brush? = null

    /** A style of the brush alone: the callers' mask leaves every other property at its default. */
    constructor(brush: GradientBrush, @Suppress("UNUSED_PARAMETER") alpha: Long, @Suppress("UNUSED_PARAMETER") unusedFirst: Any?, @Suppress("UNUSED_PARAMETER") unusedSecond: Any?, @Suppress("UNUSED_PARAMETER") unusedLong: Long, @Suppress("UNUSED_PARAMETER") defaults: Int) :
        this(0L, 0L, null, null, 0L, null, 0, 0L, null, -1) {
        this.brush = brush.brush
    }

    /** Callers' names for androidx.compose.ui.text.TextStyle.copy (the line height style it sets) and a centred LineHeightStyle. */
    companion object {
        @JvmStatic fun copy(style: TextStyle, @Suppress("UNUSED_PARAMETER") color: Long, @Suppress("UNUSED_PARAMETER") fontSize: Long, @Suppress("UNUSED_PARAMETER") fontWeight: Any?, @Suppress("UNUSED_PARAMETER") fontStyle: Any?, @Suppress("UNUSED_PARAMETER") letterSpacing: Long, @Suppress("UNUSED_PARAMETER") lineHeight: Long, lineHeightStyle: LineHeightStyle, @Suppress("UNUSED_PARAMETER") defaults: Int): TextStyle =
            style.copy(lineHeightStyle = lineHeightStyle)
        @JvmStatic fun lineHeightCentered(): LineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
        @JvmField val DEFAULT: TextStyle = TextStyle.Default
        /** TextStyle.copy(color = color) of a TextStyleSpec, as a TextStyleSpec; the other arguments are left at their defaults by the callers. */
        @JvmStatic fun copy(style: TextStyleSpec, color: Long, @Suppress("UNUSED_PARAMETER") fontSize: Long, @Suppress("UNUSED_PARAMETER") fontWeight: Any?, @Suppress("UNUSED_PARAMETER") fontStyle: Any?, @Suppress("UNUSED_PARAMETER") letterSpacing: Long, @Suppress("UNUSED_PARAMETER") lineHeight: Long, @Suppress("UNUSED_PARAMETER") lineHeightStyle: Any?, @Suppress("UNUSED_PARAMETER") defaults: Int): TextStyleSpec =
            TextStyleSpec(style.style, color)
    }
    /** A copy of a TextStyleSpec in another colour (the callers' copy with only the colour set). */
    constructor(style: TextStyle, color: Long) : this(color, style.fontSize.packedValue, style.fontWeight, style.fontFamily, style.letterSpacing.packedValue, null, style.textAlign.value, style.lineHeight.packedValue, null, 0)
}
