package unnamed

import androidx.compose.ui.layout.Placeable

/** Shrinker name for androidx.compose.ui.layout.Placeable: a is its width, b its height. */
class y93(@JvmField val placeable: Placeable) {
    @JvmField val a: Int = placeable.width
    @JvmField val b: Int = placeable.height
}
