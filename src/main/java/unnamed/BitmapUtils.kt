/*
 * Lets Java code build single-span AnnotatedStrings and take minimums; the file-wide suppression
 * allows calling Compose's internal TextUnit constructor that takes a packed Long.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit

/** Java callers' name for a one-span androidx.compose.ui.text.AnnotatedString. */
object BitmapUtils {
    @JvmStatic fun styled(text: String?, color: Long, fontSize: Long, fontFamily: FontFamily?): AnnotatedString = buildAnnotatedString {
        // color and fontSize are packed bits taken as they are, reread as Compose's ULong colour
        // and packed TextUnit; a null text becomes an empty string, leaving the style over
        // nothing.
        withStyle(SpanStyle(color = Color(color.toULong()), fontSize = TextUnit(fontSize), fontFamily = fontFamily)) { append(text ?: "") }
    }
    /**
     * On equal values the first argument is returned; min behaves the same.
     */
    @JvmStatic fun <T : Comparable<T>> minOf(a: T, b: T): T = kotlin.comparisons.minOf(a, b)
    @JvmStatic fun toAnnotatedString(text: String?, color: Long, fontSize: Long, fontFamily: FontFamily?): AnnotatedString = styled(text, color, fontSize, fontFamily)
    @JvmStatic fun <T : Comparable<T>> min(a: T, b: T): T = kotlin.comparisons.minOf(a, b)
}
