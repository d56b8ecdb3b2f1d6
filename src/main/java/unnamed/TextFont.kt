package unnamed

import androidx.compose.ui.text.font.FontFamily

/** Callers' name for the font a card's texts are set in: the FontFamily it holds. */
class TextFont(@JvmField val family: FontFamily)
