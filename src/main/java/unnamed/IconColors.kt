package unnamed

import androidx.compose.material3.IconButtonColors

/** Callers' type for an icon button's colours: the Material3 IconButtonColors it holds. */
class IconColors(@JvmField val colors: IconButtonColors)
