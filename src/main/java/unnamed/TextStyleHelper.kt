/*
 * Lets Java call material3 Text with a string and nineteen arguments. Each argument whose mask bit
 * is set, and a null modifier or style, is replaced by the value Text itself would default to.
 * Text is then called inside ComposableCalls.get. changed and changed1 are received but not
 * forwarded, so every argument is passed as a fresh value.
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

/**
 * Java callers' name for androidx.compose.material3.Text without the parameters the shrinker dropped
 * (autoSize, fontStyle, onTextLayout). The default bits count Text's own parameters: 2 modifier,
 * 4 color, 16 fontSize, 64 fontWeight, 128 fontFamily, 256 letterSpacing, 512 textDecoration,
 * 1024 textAlign, 2048 lineHeight, 4096 overflow, 8192 softWrap, 16384 maxLines, 32768 minLines, 131072 style.
 */
object TextStyleHelper {
    /**
     * Each mask value is a power of two at Text's parameter position. For example, defaults = 2064
     * (16 + 2048) leaves fontSize and lineHeight unspecified, while color, maxLines and the rest
     * keep the values given.
     */
    @JvmStatic @JvmName("text")
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        ComposableCalls.get(composer) {
            // Arguments are positional. The literal nulls after color, after fontSize and after
            // minLines fill parameters this form never sets, and for the same reason bits 32 and
            // 65536 are never tested. Adding, removing or reordering one value shifts every later
            // value into the wrong parameter.
            Text(
                text, if (defaults and 2 != 0) Modifier else modifier ?: Modifier, if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()), null,
                if (defaults and 16 != 0) TextUnit.Unspecified else TextUnit(fontSize), null, if (defaults and 64 != 0) null else fontWeight, if (defaults and 128 != 0) null else fontFamily,
                if (defaults and 256 != 0) TextUnit.Unspecified else TextUnit(letterSpacing), if (defaults and 512 != 0) null else textDecoration, if (defaults and 1024 != 0) null else textAlign,
                if (defaults and 2048 != 0) TextUnit.Unspecified else TextUnit(lineHeight), if (defaults and 4096 != 0) TextOverflow.Clip else TextOverflow(overflow),
                if (defaults and 8192 != 0) true else softWrap, if (defaults and 16384 != 0) Int.MAX_VALUE else maxLines, if (defaults and 32768 != 0) 1 else minLines, null,
                if (defaults and 131072 != 0 || style == null) LocalTextStyle.current else style,
            )
        }
}
