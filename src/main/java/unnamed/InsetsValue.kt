package unnamed

import androidx.compose.foundation.layout.WindowInsets

/** Callers' name for one kind of window insets (the keyboard's, the status bar's). */
class InsetsValue(@JvmField val insets: WindowInsets)

/** Callers' name for insets limited to some sides (WindowInsetsSides bits, e.g. 32 = Bottom). */
class SideInsets(@JvmField val insets: InsetsValue, @JvmField val sides: Int)

/** The window's insets a ComposerHandle caller reads as fields. */
class WindowInsetsValues(@JvmField val imeInsets: InsetsValue, @JvmField val statusInsets: InsetsValue)
