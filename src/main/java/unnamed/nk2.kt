package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** Shrinker name for androidx.compose.ui.text.font.FontFamily(font). */
object nk2 {
    @JvmStatic fun K(font: Font): FontFamily = FontFamily(font)
}
