package unnamed

import androidx.compose.ui.layout.Placeable

/** The placement block of a layout that places one measured child at the origin (placeRelative at 0, 0); [mode] is the lambda's case, 0 here. */
class im(private val placeable: y93, private val mode: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeable.placeRelative(0, 0) }
    }
}
