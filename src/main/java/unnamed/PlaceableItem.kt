package unnamed

import androidx.compose.ui.layout.Placeable

/** A measured child (androidx Placeable) as the placement code passes it. */
class PlaceableItem(@JvmField val placeable: Placeable)
