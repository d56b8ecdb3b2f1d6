package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

/** Java callers' names for FontFamily(font) and Modifier.offset (dp; bit 1 of defaults leaves x at 0, bit 2 y). */
object NumberUtils {
    @JvmStatic fun K(font: Font): FontFamily = FontFamily(font)
    @JvmStatic fun B0(modifier: Modifier, x: Float, y: Float, defaults: Int): Modifier =
        modifier.offset(if (defaults and 1 != 0) 0.dp else x.dp, if (defaults and 2 != 0) 0.dp else y.dp)
}
