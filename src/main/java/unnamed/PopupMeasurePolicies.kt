package unnamed

import androidx.compose.ui.layout.Placeable

/** Measure policies of popup content. */
object PopupMeasurePolicies {
    /** Stacks the children at the top start, each measured with the popup's constraints; the popup is as large as its largest child. */
    @JvmField val contentPolicy: LayoutPolicy = LayoutPolicy { measurables, constraints ->
        val placeables: List<Placeable> = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width }?.coerceAtLeast(constraints.minWidth) ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height }?.coerceAtLeast(constraints.minHeight) ?: constraints.minHeight
        layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
    }
}
