package unnamed

import androidx.compose.ui.text.font.FontFamily

/** Callers' name for the font family a text style is built with. */
class Typography(@JvmField val fontFamily: FontFamily?)
