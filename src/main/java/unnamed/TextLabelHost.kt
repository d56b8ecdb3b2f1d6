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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Java callers' name for androidx.compose.material3.Text in the older 15-value order. The callers' default mask
 * counts Text's own parameter positions (text 0, modifier 1, color 2, autoSize 3, fontSize 4, fontStyle 5,
 * fontWeight 6, fontFamily 7, letterSpacing 8, textDecoration 9, textAlign 10, lineHeight 11, overflow 12,
 * softWrap 13, maxLines 14, minLines 15, onTextLayout 16, style 17); a set bit means the default.
 */
object TextLabelHost {
    @JvmStatic fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlignValue?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        fun d(index: Int) = ComposableCalls.isDefault(defaults, index)
        ComposableCalls.run(composer) {
            Text(
                text, if (d(1) || modifier == null) Modifier else modifier, if (d(2)) Color.Unspecified else Color(color.toULong()), null,
                if (d(4)) TextUnit.Unspecified else TextUnit(fontSize), null, if (d(6)) null else fontWeight, if (d(7)) null else fontFamily,
                if (d(8)) TextUnit.Unspecified else TextUnit(letterSpacing), if (d(9)) null else textDecoration, if (d(10)) null else textAlign?.textAlign,
                if (d(11)) TextUnit.Unspecified else TextUnit(lineHeight), if (d(12)) TextOverflow.Clip else TextOverflow(overflow), if (d(13)) true else softWrap,
                if (d(14)) Int.MAX_VALUE else maxLines, if (d(15)) 1 else minLines, null, if (d(17) || style == null) LocalTextStyle.current else style
            )
        }
    }
}
