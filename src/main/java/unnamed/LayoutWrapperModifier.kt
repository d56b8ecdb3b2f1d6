package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/** How a wrapped layout measures its content: Modifier.layout's measure block. */
fun interface WrapperSpec {
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult
}

/** A layout modifier that measures and places its content through the spec. */
class LayoutWrapperModifier(private val spec: WrapperSpec) : LayoutModifier {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        spec.measure(this, measurable, constraints)
}
