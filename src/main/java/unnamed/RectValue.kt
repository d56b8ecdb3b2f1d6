package unnamed

import androidx.compose.ui.geometry.Rect

/** Java callers' name for an androidx.compose.ui.geometry.Rect. */
class RectValue(@JvmField val rect: Rect)
