package unnamed

import androidx.compose.ui.text.font.FontFamily

/** The font the divination screens draw their texts in (null: the theme's font). */
class DivinationHost(@JvmField val fontFamily: FontFamily?)
