/*
 * Collects Java-callable entry points for Material3 text under several names. Three composables
 * (Text, b, text) share the newer eighteen-value order and pass everything unchanged to dl4.b.
 * annotatedText draws an AnnotatedString through ComposableCalls.run with its modifier and style.
 * Four non-composable overloads take the older fifteen-value order plus composer, changed,
 * changed1 and defaults, and forward to TextViews.text. The Any? overloads first turn the caller's
 * font into a FontFamily and the style into a TextStyle through styleOf; a font that is neither a
 * TextFont nor a FontFamily fails the cast. TextAlignment turns raw alignment numbers into
 * TextAlign values.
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

/** Java callers' name for androidx.compose.material3.Text, colours and text units as raw values. */
object TextComposables {
    /**
     * This has the same body and parameters as b and text below, so a Java caller reaches dl4.b
     * whichever of the three names it uses. The overloads later in the file that share the JVM
     * name Text or text take a different parameter list, ending in composer and flag ints, so each
     * keeps its own JVM signature.
     */
    @Composable @JvmStatic @JvmName("Text")
    fun Text(text: String, modifier: Modifier? = Modifier, color: Long = Color.Unspecified.value.toLong(), autoSize: TextAutoSize? = null, fontSize: Long = TextUnit.Unspecified.packedValue, fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = TextUnit.Unspecified.packedValue, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Long = TextUnit.Unspecified.packedValue, overflow: Int = TextOverflow.Clip.value, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> kotlin.Unit)? = null, style: TextStyle? = LocalTextStyle.current) =
        dl4.b(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
    /**
     * This is exposed to Java under the bare name b. It is a separate method from TextKt.b, which
     * takes the fifteen-value order and calls Material3 directly instead of dl4.b.
     */
    @Composable @JvmStatic @JvmName("b")
    fun b(text: String, modifier: Modifier? = Modifier, color: Long = Color.Unspecified.value.toLong(), autoSize: TextAutoSize? = null, fontSize: Long = TextUnit.Unspecified.packedValue, fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = TextUnit.Unspecified.packedValue, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Long = TextUnit.Unspecified.packedValue, overflow: Int = TextOverflow.Clip.value, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> kotlin.Unit)? = null, style: TextStyle? = LocalTextStyle.current) =
        dl4.b(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
    /**
     * Its parameter list and defaults are the same as TextComponents.text, so either object can be
     * used from Java. A null modifier or style is passed on as null to dl4.b; it is not replaced
     * here.
     */
    @Composable @JvmStatic @JvmName("text")
    fun text(text: String, modifier: Modifier? = Modifier, color: Long = Color.Unspecified.value.toLong(), autoSize: TextAutoSize? = null, fontSize: Long = TextUnit.Unspecified.packedValue, fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = TextUnit.Unspecified.packedValue, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Long = TextUnit.Unspecified.packedValue, overflow: Int = TextOverflow.Clip.value, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> kotlin.Unit)? = null, style: TextStyle? = LocalTextStyle.current) =
        dl4.b(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
    /** Material3 Text of an AnnotatedString in the given style (the decompiled callers pass no other value). */
    @JvmStatic fun annotatedText(text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textDecoration: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: TextStyle?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int) =
        ComposableCalls.run(composer) { androidx.compose.material3.Text(text, modifier ?: Modifier, style = style ?: LocalTextStyle.current) }
    @JvmField val localTextStyle = LocalTextStyle
    /** The older 15-value order; [defaults] goes by material3 1.4's Text positions, as TextViews.text reads it. */
    @JvmStatic @JvmName("text")
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int) =
        TextViews.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
    /** The older 15-value order under the name Text (ImageDivContent's permission message). */
    @JvmStatic @JvmName("Text")
    fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int) =
        TextViews.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
    /** The older 15-value order with the font as a TextFont and the style as a TextStyling, TextStyleSpec (its brush, when it has one, over the style) or DirectionalIndicator; typed Any? so calls with null for both keep the overload above. */
    @JvmStatic @JvmName("text")
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, font: Any?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int) =
        TextViews.text(text, modifier, color, fontSize, fontWeight, (font as? TextFont)?.family ?: font as FontFamily?, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, styleOf(style), composer, changed, changed1, defaults)
    /** The older 15-value order with a FontFamily and the style as one of the callers' style values (a DirectionalIndicator, TextStyling, TextStyleSpec or TextStyle). */
    @JvmStatic @JvmName("text")
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int) =
        TextViews.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, styleOf(style), composer, changed, changed1, defaults)

    /** A decompiled caller's style value as the TextStyle it stands for. */
    private fun styleOf(style: Any?): TextStyle? = when (style) {
        is TextStyling -> style.style
        is TextStyleSpec -> style.brush?.let { style.style.copy(brush = it) } ?: style.style
        is DirectionalIndicator -> style.style
        else -> style as TextStyle?
    }
}

/** A text alignment by its raw value (1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end), as Java callers build it. */
open class TextAlignment(@JvmField val value: Int) {
    /**
     * The getter works the value out again on each read rather than storing it. Any number outside
     * 1 to 6, such as 0, a negative number or 7, gives TextAlign.Unspecified. For example,
     * TextAlignment(3).textAlign is TextAlign.Center and TextAlignment(9).textAlign is
     * TextAlign.Unspecified.
     */
    val textAlign: TextAlign
        get() = when (value) {
            // Left and Right are fixed sides of the box, whatever the layout direction.
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            // Justify stretches each line except the last one to fill the width.
            4 -> TextAlign.Justify
            // Start and End, unlike Left and Right, follow the layout direction; in a
            // right-to-left layout, 5 aligns text to the right edge.
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }
}
