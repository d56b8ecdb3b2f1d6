@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** Compose value classes that Java callers build: their constructors take inline-class values Java cannot pass. */
object ComposeValues {
    /**
     * TextStyle(color, fontSize, fontWeight, fontFamily, shadow, textAlign); the mask, in TextStyle's parameter
     * order, marks which of the shadow (13) and the text alignment (15) are given.
     */
    @JvmStatic fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, shadow: Any?, textAlign: Int, lineHeight: Long, unused: Any?, mask: Int): TextStyle =
        TextStyle(color = Color(color.toULong()), fontSize = TextUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily,
            shadow = if (mask and (1 shl 13) == 0) shadow as Shadow? else null, textAlign = if (mask and (1 shl 15) == 0) textAlignOf(textAlign) else TextAlign.Unspecified)

    /** Shadow(color, offset, blurRadius) as the callers pass it: blur first, colour and offset raw. */
    @JvmStatic fun shadow(blurRadius: Float, color: Long, offset: Long): Shadow = Shadow(Color(color.toULong()), Offset(offset), blurRadius)

    /** KeyboardOptions(keyboardType = the given KeyboardType value); the mask marks the rest as defaults. */
    @JvmStatic fun keyboardOptions(keyboardType: Int, mask: Int): KeyboardOptions = KeyboardOptions(keyboardType = keyboardTypes.getOrElse(keyboardType) { KeyboardType.Unspecified })

    @JvmStatic fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

    @JvmStatic @JvmName("textAlign") fun textAlign(value: Int): TextAlign? = textAlignOf(value)

    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    /** Arrangement.spacedBy(space): the items sit at the start, space dp apart. */
    @JvmStatic fun spacedAligned(space: Float, rtlMirror: Boolean, alignment: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** KeyboardType by its value (0 Unspecified, 1 Text, 2 Ascii, 3 Number, 4 Phone, 5 Uri, 6 Email, 7 Password, 8 NumberPassword, 9 Decimal). */
    private val keyboardTypes = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
        KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal)

    /** TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End, else Unspecified). */
    private fun textAlignOf(value: Int): TextAlign = TextAlignment(value).textAlign
}
