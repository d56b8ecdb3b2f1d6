/*
 * Adapts calls that pass Text arguments as raw numbers to material3's Text composable. The first b
 * rebuilds each typed value from its raw form: Color from the colour's bit pattern, TextUnit from
 * packed longs and TextOverflow from its int. It also substitutes defaults for a null modifier and
 * a null style. The second b hands a shorter argument list, plus the composer and the change and
 * default masks, to TextViews.text. The file-wide suppression of visibility errors lets this code
 * call members Kotlin would otherwise reject as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Shrinker name for androidx.compose.material3.Text, colours and text units as raw values. */
object dl4 {
    /**
     * Each default is the raw form of the value Text itself treats as unset, so an omitted
     * argument survives the round trip. Color.Unspecified's ULong bits go out through toLong and
     * come back unchanged through toULong, and TextUnit.Unspecified's packedValue rebuilds
     * TextUnit.Unspecified. A null modifier becomes the empty Modifier, and a null style reads
     * LocalTextStyle.current at call time, so Java callers can pass null instead of these
     * defaults.
     */
    @Composable @JvmStatic @JvmName("b")
    fun b(text: String, modifier: Modifier? = Modifier, color: Long = Color.Unspecified.value.toLong(), autoSize: TextAutoSize? = null, fontSize: Long = TextUnit.Unspecified.packedValue, fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = TextUnit.Unspecified.packedValue, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Long = TextUnit.Unspecified.packedValue, overflow: Int = TextOverflow.Clip.value, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> kotlin.Unit)? = null, style: TextStyle? = LocalTextStyle.current) =
        androidx.compose.material3.Text(text, modifier ?: Modifier, Color(color.toULong()), autoSize, TextUnit(fontSize), fontStyle, fontWeight, fontFamily, TextUnit(letterSpacing), textDecoration, textAlign, TextUnit(lineHeight), TextOverflow(overflow), softWrap, maxLines, minLines, onTextLayout, style ?: LocalTextStyle.current)

    /** Text in the older 15-value order; its default mask goes by material3 1.4's Text positions (TextViews.text). */
    @JvmStatic @JvmName("b")
    fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int) =
        TextViews.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}
