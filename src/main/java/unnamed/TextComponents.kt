/*
 * Gives Java callers one static text composable whose eighteen parameters follow the newer
 * Material3 Text order, with colours and text units passed as raw Long bits. Each default is
 * Compose's own unset value: Color.Unspecified's bits, TextUnit.Unspecified's packed value, Clip,
 * no line limit, one line and the current LocalTextStyle. Every value goes unchanged, in the same
 * order, to dl4.b.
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
object TextComponents {
    @Composable @JvmStatic @JvmName("text")
    fun text(text: String, modifier: Modifier? = Modifier, color: Long = Color.Unspecified.value.toLong(), autoSize: TextAutoSize? = null, fontSize: Long = TextUnit.Unspecified.packedValue, fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = TextUnit.Unspecified.packedValue, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Long = TextUnit.Unspecified.packedValue, overflow: Int = TextOverflow.Clip.value, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> kotlin.Unit)? = null, style: TextStyle? = LocalTextStyle.current) =
        dl4.b(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
}
