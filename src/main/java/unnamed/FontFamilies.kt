/*
 * Java-callable static wrappers that build a FontFamily from one Font, plus a modifier offset
 * passed through to OffsetModifiers.
 */
package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontListFontFamily

/** Java callers' names for androidx.compose.ui.text.font.FontFamily factories. */
object FontFamilies {
    /** A font family of one font, kept as its font list. */
    @JvmStatic fun fontFamilyOf(font: Font): FontListFamily = FontListFamily(listOf(font))
    @JvmStatic fun offset(modifier: androidx.compose.ui.Modifier, x: Float, y: Float, defaults: Int): androidx.compose.ui.Modifier = OffsetModifiers.offset(modifier, x, y, defaults)
    /**
     * The cast assumes FontFamily(font) yields a FontListFontFamily; any other result would throw
     * a ClassCastException.
     */
    @JvmStatic fun createFontFamily(font: Font): FontListFontFamily = FontFamily(font) as FontListFontFamily
    /**
     * This name and the next three all return the same FontFamily(font) call.
     */
    @JvmStatic fun familyOf(font: Font): FontFamily = FontFamily(font)
    @JvmStatic fun of(font: Font): FontFamily = FontFamily(font)
    @JvmStatic fun fontFamily(font: Font): FontFamily = FontFamily(font)
    @JvmStatic fun family(font: Font): FontFamily = FontFamily(font)
}
