/*
 * Turns Java calls that carry packed values and a default-bit mask into material3 Text calls.
 * Colours arrive as a Color's raw long, sizes and spacings as a TextUnit's packed long, and
 * overflow as TextOverflow's int; each is rebuilt before Text sees it. styledText renders an
 * AnnotatedString with inline content and a layout callback. plainText and text both feed the
 * private StringText, which takes a plain string and adds font weight, family and alignment. Each
 * public method wraps its Text call in ComposableCalls.run with the caller's composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Java callers' names for androidx.compose.material3.Text. [defaults] is Text's default mask by its
 * own parameter positions (1 modifier, 2 color, 4 fontSize, 5 fontStyle, 6 fontWeight, 8 letterSpacing,
 * 9 textDecoration, 10 textAlign, 11 lineHeight, 12 overflow, 13 softWrap, 14 maxLines, 15 minLines,
 * then inlineContent, onTextLayout and style); a set bit takes Text's default.
 */
object TextViews {
    /**
     * Each slot check passes its Text position, not its place in these methods' own parameter
     * lists. Position 3 is never checked, and StringText uses 6, 7 and 10 for weight, family and
     * alignment, which styledText has no slots for.
     */
    private fun isDefault(defaults: Int, index: Int) = ComposableCalls.isDefault(defaults, index)

    /**
     * Renders rich text. The style always comes from the TextStyleSpec because no bit is checked
     * for it, and bits 16 and 17 cover inlineContent and onTextLayout instead.
     */
    @JvmStatic @JvmName("styledText") fun styledText(text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> kotlin.Unit)?, style: TextStyleSpec, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        ComposableCalls.run(composer) {
            // A null modifier, map or callback also falls back to Text's default even when its bit
            // is clear, so a Java null never reaches these non-null parameters. For example, a
            // mask with only bits 2 and 14 set gives Unspecified colour and unlimited lines, while
            // every other slot keeps the passed value.
            Text(
                text,
                modifier = if (isDefault(defaults, 1) || modifier == null) Modifier else modifier,
                color = if (isDefault(defaults, 2)) Color.Unspecified else Color(color.toULong()),
                fontSize = if (isDefault(defaults, 4)) TextUnit.Unspecified else TextUnit(fontSize),
                fontStyle = if (isDefault(defaults, 5)) null else fontStyle,
                letterSpacing = if (isDefault(defaults, 8)) TextUnit.Unspecified else TextUnit(letterSpacing),
                textDecoration = if (isDefault(defaults, 9)) null else textDecoration,
                lineHeight = if (isDefault(defaults, 11)) TextUnit.Unspecified else TextUnit(lineHeight),
                overflow = if (isDefault(defaults, 12)) TextOverflow.Clip else TextOverflow(overflow),
                softWrap = if (isDefault(defaults, 13)) true else softWrap,
                maxLines = if (isDefault(defaults, 14)) Int.MAX_VALUE else maxLines,
                minLines = if (isDefault(defaults, 15)) 1 else minLines,
                inlineContent = if (isDefault(defaults, 16) || inlineContent == null) mapOf() else inlineContent,
                onTextLayout = if (isDefault(defaults, 17) || onTextLayout == null) ({}) else onTextLayout,
                style = style.style,
            )
        }

    /**
     * Plain-string form that reads fontWeight, fontStyle and textAlign but has no fontFamily slot.
     * Its style is always the spec's, and no bit is consulted for it.
     */
    @JvmStatic @JvmName("plainText") fun plainText(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyleSpec, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        ComposableCalls.run(composer) {
            // fontFamily goes in as null, so with or without bit 7 the family comes from the
            // style.
            StringText(text, modifier, color, fontSize, fontStyle, fontWeight, null, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style.style, defaults)
        }

    /**
     * The older 15-value order (text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
     * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style); [defaults] goes by material3 1.4's Text
     * positions (1 modifier, 2 color, 4 fontSize, 6 fontWeight, 7 fontFamily, 8 letterSpacing, 9 textDecoration,
     * 10 textAlign, 11 lineHeight, 12 overflow, 13 softWrap, 14 maxLines, 15 minLines, 17 style).
     */
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        ComposableCalls.run(composer) {
            // The older order has a fontFamily slot but no fontStyle, so fontStyle is fixed at
            // null. textAlign may be a TextAlign, a TextAlignment (its textAlign is taken) or
            // anything else, which becomes null and leaves alignment to the style.
            StringText(text, modifier, color, fontSize, null, fontWeight, fontFamily, letterSpacing, textDecoration,
                when (textAlign) { is TextAlign -> textAlign; is TextAlignment -> textAlign.textAlign; else -> null }, lineHeight, overflow, softWrap, maxLines, minLines,
                when { isDefault(defaults, 17) || style == null -> androidx.compose.material3.LocalTextStyle.current
                    // Style precedence: bit 17 or a null style reads the ambient LocalTextStyle,
                    // and a TextStyleSpec gives its built style. Any other object must be a
                    // TextStyle, or the cast throws ClassCastException during composition.
                    style is TextStyleSpec -> style.style; else -> style as androidx.compose.ui.text.TextStyle }, defaults)
        }

    /** material3 Text over a plain string: each value, or Text's own default where its [defaults] bit is set (style is already chosen). */
    @Composable
    private fun StringText(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle, defaults: Int) =
        Text(
            text,
            modifier = if (isDefault(defaults, 1) || modifier == null) Modifier else modifier,
            color = if (isDefault(defaults, 2)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (isDefault(defaults, 4)) TextUnit.Unspecified else TextUnit(fontSize),
            fontStyle = if (isDefault(defaults, 5)) null else fontStyle,
            fontWeight = if (isDefault(defaults, 6)) null else fontWeight,
            fontFamily = if (isDefault(defaults, 7)) null else fontFamily,
            letterSpacing = if (isDefault(defaults, 8)) TextUnit.Unspecified else TextUnit(letterSpacing),
            textDecoration = if (isDefault(defaults, 9)) null else textDecoration,
            textAlign = if (isDefault(defaults, 10)) null else textAlign,
            lineHeight = if (isDefault(defaults, 11)) TextUnit.Unspecified else TextUnit(lineHeight),
            overflow = if (isDefault(defaults, 12)) TextOverflow.Clip else TextOverflow(overflow),
            softWrap = if (isDefault(defaults, 13)) true else softWrap,
            maxLines = if (isDefault(defaults, 14)) Int.MAX_VALUE else maxLines,
            minLines = if (isDefault(defaults, 15)) 1 else minLines,
            style = style,
        )
}
