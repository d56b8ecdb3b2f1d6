package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

/** Shrinker name for androidx.compose.ui.layout.Measurable: h/a0 min/max intrinsic height, U/Z min/max intrinsic width, g measure (packed constraints). */
class wl2(@JvmField val measurable: IntrinsicMeasurable) {
    fun h(width: Int): Int = measurable.minIntrinsicHeight(width)

    fun a0(width: Int): Int = measurable.maxIntrinsicHeight(width)

    fun U(height: Int): Int = measurable.minIntrinsicWidth(height)

    fun Z(height: Int): Int = measurable.maxIntrinsicWidth(height)

    fun g(constraints: Long): y93 = y93((measurable as Measurable).measure(Constraints(constraints)))
}
