/*
 * Bridges Java calls to material3 Text. text forwards everything to TextViews.text. drawText first
 * pulls the font family out of the DivinationHost and the alignment out of the IntCallback, then
 * calls text. styledText does not forward; it rebuilds each defaulted argument of the
 * AnnotatedString overload from its own mask and calls Text inside ComposableCalls.run. The
 * file-wide suppression lets the code build TextUnit and TextOverflow directly from their raw
 * packed values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Java callers' names for androidx.compose.material3.Text; masks go by material3 1.4's Text positions (see TextViews.text). */
object TextRenderer {
    /**
     * textAlign is typed Any?, so both drawText's IntCallback.textAlign and other holders can be
     * handed on as they are. Every argument, masks included, goes to TextViews.text untouched.
     */
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        TextViews.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)

    /** Text of an AnnotatedString (text, modifier, color, fontSize, fontFamily, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style). */
    @JvmStatic fun styledText(text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> kotlin.Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        ComposableCalls.run(composer) {
            // A set bit i in defaults means Text's argument at position i takes its library
            // default, whatever value was passed. For example, defaults = 6 sets bits 1 and 2, so
            // modifier becomes Modifier and color becomes Color.Unspecified. Bits 0, 3, 5, 6 and
            // 10 are never read, and changed and changed1 are not used here.
            fun d(i: Int) = defaults and (1 shl i) != 0
            // A null modifier, inlineContent, onTextLayout or style is treated the same as its
            // default bit, so Java may pass null without setting the mask. In that case style is
            // read from LocalTextStyle in the current composition. color.toULong() keeps all 64
            // bits of the packed colour. fontSize, letterSpacing and lineHeight are rewrapped from
            // their packed longs, and overflow from its raw int.
            Text(
                text,
                modifier = if (d(1) || modifier == null) Modifier else modifier,
                color = if (d(2)) Color.Unspecified else Color(color.toULong()),
                fontSize = if (d(4)) TextUnit.Unspecified else TextUnit(fontSize),
                fontFamily = if (d(7)) null else fontFamily,
                letterSpacing = if (d(8)) TextUnit.Unspecified else TextUnit(letterSpacing),
                textDecoration = if (d(9)) null else textDecoration,
                lineHeight = if (d(11)) TextUnit.Unspecified else TextUnit(lineHeight),
                overflow = if (d(12)) TextOverflow.Clip else TextOverflow(overflow),
                softWrap = if (d(13)) true else softWrap,
                maxLines = if (d(14)) Int.MAX_VALUE else maxLines,
                minLines = if (d(15)) 1 else minLines,
                inlineContent = if (d(16) || inlineContent == null) mapOf() else inlineContent,
                onTextLayout = if (d(17) || onTextLayout == null) ({}) else onTextLayout,
                style = if (d(18) || style == null) LocalTextStyle.current else style,
            )
        }

    /** text with the divination screens' font holder and TextAlign holder. */
    @JvmStatic fun drawText(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, host: DivinationHost?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: IntCallback?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        text(text, modifier, color, fontSize, fontWeight, host?.fontFamily, letterSpacing, textDecoration, textAlign?.textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}
