package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.constrainHeight

/** Arrangement.spacing in dp as a float, for Java callers. */
object ArrangementSpacing {
    @JvmStatic fun of(arrangement: Arrangement.Horizontal): Float = arrangement.spacing.value
    @JvmStatic fun of(arrangement: Arrangement.Vertical): Float = arrangement.spacing.value
}

/** The flow row's overflow state: no overflow indicator, items past the limits are not shown. */
class FlowOverflowState

/** The flow row's cross-axis alignment of the items in a line. */
class CrossAxisAlignmentWrapper(@JvmField val alignment: Alignment.Vertical)

/**
 * A flow row's measure policy: items left to right, spaced by the horizontal spacing, wrapping to a new line
 * when the next item would pass the maximum width; lines spaced by the vertical spacing and each item aligned
 * in its line by the cross-axis alignment.
 */
class FlowMeasurePolicy(
    private val horizontalArrangement: Arrangement.Horizontal,
    private val verticalArrangement: Arrangement.Vertical,
    private val horizontalSpacing: Float,
    private val crossAxis: CrossAxisAlignmentWrapper,
    private val verticalSpacing: Float,
    @Suppress("UNUSED_PARAMETER") overflow: FlowOverflowState
) {
    fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Constraints): MeasureResult = with(scope) {
        val itemConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(itemConstraints) }
        val gapX = Dp(horizontalSpacing).roundToPx()
        val gapY = Dp(verticalSpacing).roundToPx()
        val lines = ArrayList<MutableList<Placeable>>()
        var lineWidth = 0
        for (placeable in placeables) {
            val line = lines.lastOrNull()
            if (line == null || lineWidth + gapX + placeable.width > constraints.maxWidth) {
                lines.add(mutableListOf(placeable))
                lineWidth = placeable.width
            } else {
                line.add(placeable)
                lineWidth += gapX + placeable.width
            }
        }
        val lineHeights = lines.map { line -> line.maxOf { it.height } }
        val contentWidth = lines.maxOfOrNull { line -> line.sumOf { it.width } + gapX * (line.size - 1) } ?: 0
        val contentHeight = lineHeights.sum() + gapY * (lines.size - 1).coerceAtLeast(0)
        layout(constraints.constrainWidth(contentWidth), constraints.constrainHeight(contentHeight)) {
            var y = 0
            lines.forEachIndexed { index, line ->
                var x = 0
                for (placeable in line) {
                    val left = if (layoutDirection == LayoutDirection.Rtl) constraints.constrainWidth(contentWidth) - x - placeable.width else x
                    placeable.place(left, y + crossAxis.alignment.align(placeable.height, lineHeights[index]))
                    x += placeable.width + gapX
                }
                y += lineHeights[index] + gapY
            }
        }
    }

    companion object {
        /** Measurable.measure(Constraints) on packed constraints, for Java callers. */
        @JvmStatic fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))
    }
}

/** A layout's measure policy over its content lists (the flow row has one) handing the items to a flow policy. */
class MultiContentMeasurePolicy(private val policy: FlowMeasurePolicy) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        policy.measure(this, measurables, constraints)
}

/** Kind 7: composes each content of the list in order. */
class IndexedContentLambda(private val kind: Int, private val contents: List<*>) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) = when (kind) {
        7 -> contents.forEach { (it as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer, 0) }
        else -> throw IllegalArgumentException("IndexedContentLambda kind $kind is not written yet")
    }
}
