package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/** Shrinker name for androidx.compose.ui.layout.MeasureScope: q0 is layout(width, height, alignment lines, placement). */
class dm2(@JvmField val scope: MeasureScope) {
    @Suppress("UNCHECKED_CAST")
    fun q0(width: Int, height: Int, alignmentLines: Map<*, *>, placement: (Placeable.PlacementScope) -> Unit): cm2 =
        cm2(scope.layout(width, height, alignmentLines as Map<AlignmentLine, Int>) { placement(this) })
}
