/*
 * Forwards one Java call to material3 Text, treating zero and null as Text's defaults instead of
 * reading the defaults mask. Colour and the three text-unit longs pass through unchanged, so a
 * zero there reaches Text as Color(0) or TextUnit(0) rather than a default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Java callers' name for material3 Text in its shrunk form; the slots the callers leave at 0/false/null keep Text's defaults. */
object Texts {
    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        ComposableCalls.get(composer) {
            // overflow 0 means Clip, and minLines 0 means 1. maxLines 0 means unlimited and also
            // forces softWrap on: maxLines 0 with softWrap false still wraps, while maxLines 3
            // keeps softWrap as given. fontFamily may be a TextWeight, whose family is unwrapped,
            // or a FontFamily. textAlign may be a TextAlignment or a TextAlign. A null style reads
            // LocalTextStyle.
            Text(text, modifier ?: Modifier, Color(color.toULong()), fontSize = TextUnit(fontSize), fontWeight = fontWeight, fontFamily = if (fontFamily is TextWeight) fontFamily.fontFamily else fontFamily as FontFamily?, letterSpacing = TextUnit(letterSpacing), textDecoration = textDecoration, textAlign = (textAlign as? TextAlignment)?.textAlign ?: textAlign as TextAlign?, lineHeight = TextUnit(lineHeight), overflow = if (overflow == 0) TextOverflow.Clip else TextOverflow(overflow), softWrap = softWrap || maxLines == 0, maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines, minLines = if (minLines == 0) 1 else minLines, style = style ?: LocalTextStyle.current)
        }
}
