package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/** Measure policies the callers remember under their own names. */
object LayoutPolicies {
    /** An inline span's box: each child measured with the box's constraints and placed at its origin; the box takes the largest size allowed. */
    @JvmField val emptyBox: CompositionHost = object : CompositionHost {
        override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
            val placeables = measurables.map { it.measure(constraints) }
            return layout(constraints.maxWidth, constraints.maxHeight) { placeables.forEach { it.placeRelative(0, 0) } }
        }
    }
}
