@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * Shrinker name for androidx.compose.ui.node.LayoutModifierNode under its shrunk members: d measures
 * (constraints as their packed Long), q and H give the min and max intrinsic height for a width, U and g
 * the min and max intrinsic width for a height. The node's own members hand on to them.
 */
interface h92 : LayoutModifierNode {
    fun d(scope: dm2, measurable: wl2, constraints: Long): cm2

    fun q(scope: aj2, measurable: wl2, width: Int): Int

    fun U(scope: aj2, measurable: wl2, height: Int): Int

    fun H(scope: aj2, measurable: wl2, width: Int): Int

    fun g(scope: aj2, measurable: wl2, height: Int): Int

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        d(dm2(this), wl2(measurable), constraints.value).result

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int = q(aj2(this), wl2(measurable), width)

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int = U(aj2(this), wl2(measurable), height)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int = H(aj2(this), wl2(measurable), width)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int = g(aj2(this), wl2(measurable), height)
}
