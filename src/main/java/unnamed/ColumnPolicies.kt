/*
 * Produces column policies for callers that hold a composer. The plain overload runs
 * ColumnLayout's composable through ComposableCalls.get, and the others wrap that result in
 * ColumnPolicy or ColumnMeasurePolicy.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Java callers' name for androidx.compose.foundation.layout.columnMeasurePolicy, through the caller's composer. */
object ColumnPolicies {
    /**
     * The body runs in composer with changed 0. The two-argument call with an Alignment.Horizontal
     * picks ColumnLayout's plain overload.
     */
    @JvmStatic fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ComposableCalls.get(composer) { ColumnLayout.columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
    @JvmStatic fun columnPolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnPolicy =
        ColumnPolicy(columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed))
    /**
     * The cast makes the call pick the Arrangement.Vertical overload; without it, this same
     * overload would be chosen and recurse until the stack overflows. A value that is not an
     * Arrangement.Vertical fails with ClassCastException.
     */
    @JvmStatic fun columnMeasurePolicy(verticalArrangement: VerticalArrangement, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnMeasurePolicy =
        ColumnMeasurePolicy(columnMeasurePolicy(verticalArrangement as Arrangement.Vertical, horizontalAlignment, composer, changed))
    @JvmStatic fun columnMeasurePolicy(verticalArrangement: SpacedArrangement, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnMeasurePolicy =
        ColumnMeasurePolicy(columnMeasurePolicy(verticalArrangement as Arrangement.Vertical, horizontalAlignment, composer, changed))
}
