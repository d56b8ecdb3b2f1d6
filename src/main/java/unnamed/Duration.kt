package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/**
 * Java callers' name for androidx.compose.material3.Text (hands on to TextKt.Text), and for a text range
 * (TextRange): [packed] holds the start in the high 32 bits and the end in the low, and two ranges are equal when
 * their values are.
 */
data class Duration(@JvmField val packed: Long) {
    companion object {
        @JvmStatic @JvmName("text") fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int) =
            TextKt.Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask)
        /** The zero size (IntSize.Zero packed into a Long). */
        @JvmField val b: Long = 0L

        /** Whether the packed range [range] is collapsed (its start equals its end, as a cursor's selection). */
        @JvmStatic fun isCollapsed(range: Long): Boolean = (range ushr 32).toInt() == range.toInt()
    }
}
