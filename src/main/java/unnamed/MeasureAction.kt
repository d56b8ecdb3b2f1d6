package unnamed

import androidx.compose.ui.layout.Placeable

/** The placement block of a one-child layout: places the measured child at the layout's origin. */
class MeasureAction(private val placeable: Placeable, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}
