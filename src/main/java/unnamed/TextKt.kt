/*
 * Offers Material3 Text to Java under three names. Text takes the older fifteen-value order plus
 * composer, two changed ints and a defaults mask. The mask's bit positions follow the newer
 * eighteen-value order, and each marked position is replaced by Material3's own default. b and
 * text are plain composables with Kotlin defaults; text forwards to b unchanged. b builds Color,
 * TextUnit and TextOverflow from the raw numbers and always passes null for autoSize, fontStyle
 * and onTextLayout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Java callers' name for androidx.compose.material3.Text. The default mask is material3 1.4's parameter order
 * (text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
 * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style).
 */
object TextKt {
    /**
     * Material3 Text is run through ComposableCalls.run with the caller's composer; changed and
     * changed1 are not read. Positions 3 (autoSize), 5 (fontStyle) and 16 (onTextLayout) have no
     * parameter here, so those three are always null whatever their mask bits say. With a mask
     * that marks nothing, every given value is used, except that a null modifier still becomes
     * Modifier and a null style becomes the current LocalTextStyle.
     */
    @JvmStatic @JvmName("Text") fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        ComposableCalls.run(composer) {
            // The indices passed to d are eighteen-value positions, not this method's parameter
            // order. For example, fontSize is the fourth parameter here but is checked at position
            // 4 of the newer order, and style is checked at 17.
            fun d(i: Int) = ComposableCalls.isDefault(mask, i)
            // The arguments follow Material3 Text's positional order. Color(color.toULong()) reads
            // the Long's bits as Color's packed value, so passing Color.Unspecified.value.toLong()
            // gives Color.Unspecified back. The same holds for TextUnit(fontSize) with
            // TextUnit.Unspecified.packedValue.
            androidx.compose.material3.Text(text, if (d(1)) Modifier else modifier ?: Modifier, if (d(2)) Color.Unspecified else Color(color.toULong()), null,
                if (d(4)) TextUnit.Unspecified else TextUnit(fontSize), null, if (d(6)) null else fontWeight, if (d(7)) null else fontFamily,
                if (d(8)) TextUnit.Unspecified else TextUnit(letterSpacing), if (d(9)) null else textDecoration, if (d(10)) null else textAlign,
                if (d(11)) TextUnit.Unspecified else TextUnit(lineHeight), if (d(12)) TextOverflow.Clip else TextOverflow(overflow), if (d(13)) true else softWrap,
                if (d(14)) Int.MAX_VALUE else maxLines, if (d(15)) 1 else minLines, null, if (d(17)) LocalTextStyle.current else style ?: LocalTextStyle.current)
        }
    /**
     * No mask is used here: the Kotlin defaults are already the unset packed values, so converting
     * them gives Color.Unspecified, TextUnit.Unspecified and TextOverflow.Clip back. The only
     * substitutions are a null modifier, which becomes Modifier, and a null style, which becomes
     * the current LocalTextStyle.
     */
    @Composable @JvmStatic @JvmName("b")
    fun b(text: String, modifier: Modifier? = Modifier, color: Long = Color.Unspecified.value.toLong(), fontSize: Long = TextUnit.Unspecified.packedValue, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = TextUnit.Unspecified.packedValue, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Long = TextUnit.Unspecified.packedValue, overflow: Int = TextOverflow.Clip.value, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, style: TextStyle? = LocalTextStyle.current) =
        androidx.compose.material3.Text(text, modifier ?: Modifier, Color(color.toULong()), null, TextUnit(fontSize), null, fontWeight, fontFamily, TextUnit(letterSpacing), textDecoration, textAlign, TextUnit(lineHeight), TextOverflow(overflow), softWrap, maxLines, minLines, null, style ?: LocalTextStyle.current)

    /** Text in the older 15-value order, under the callers' lower-case name. */
    @Composable @JvmStatic @JvmName("text")
    fun text(text: String, modifier: Modifier? = Modifier, color: Long = Color.Unspecified.value.toLong(), fontSize: Long = TextUnit.Unspecified.packedValue, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = TextUnit.Unspecified.packedValue, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Long = TextUnit.Unspecified.packedValue, overflow: Int = TextOverflow.Clip.value, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, style: TextStyle? = LocalTextStyle.current) =
        b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style)
}
