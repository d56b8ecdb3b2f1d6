@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.Color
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
    /** TextStyle(color, fontSize, fontWeight, fontFamily); the mask marks the rest as defaults. */
    @JvmStatic fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, fontStyle: Any?, textAlign: Int, lineHeight: Long, shadow: Any?, mask: Int): TextStyle =
        TextStyle(color = Color(color.toULong()), fontSize = TextUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily)

    /** KeyboardOptions(keyboardType = the given KeyboardType value); the mask marks the rest as defaults. */
    @JvmStatic fun keyboardOptions(keyboardType: Int, mask: Int): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType(keyboardType))

    @JvmStatic fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

    @JvmStatic @JvmName("textAlign") fun textAlign(value: Int): TextAlign? = TextAlign(value)

    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    /** Arrangement.spacedBy(space): the items sit at the start, space dp apart. */
    @JvmStatic fun spacedAligned(space: Float, rtlMirror: Boolean, alignment: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
