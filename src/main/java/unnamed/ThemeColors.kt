package unnamed

import androidx.compose.ui.text.font.FontFamily

/** The purchase sheet's theme: the font its texts are set in. */
class ThemeColors(@JvmField val fontFamily: FontFamily)
