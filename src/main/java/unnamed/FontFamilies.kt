package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontListFontFamily

/** Java callers' names for androidx.compose.ui.text.font.FontFamily factories. */
object FontFamilies {
    @JvmStatic fun createFontFamily(font: Font): FontListFontFamily = FontFamily(font) as FontListFontFamily
    @JvmStatic fun familyOf(font: Font): FontFamily = FontFamily(font)
    @JvmStatic fun of(font: Font): FontFamily = FontFamily(font)
    @JvmStatic fun fontFamily(font: Font): FontFamily = FontFamily(font)
    @JvmStatic fun family(font: Font): FontFamily = FontFamily(font)
}
