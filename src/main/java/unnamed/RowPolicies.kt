/*
 * Lets Java callers build a row measure policy with a Composer they hold, running foundation's
 * composable rowMeasurePolicy through ComposableCalls. The overloads taking VerticalAlignment
 * narrow it to Alignment.Vertical and wrap the result in RowMeasurePolicy.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Java callers' name for androidx.compose.foundation.layout.rowMeasurePolicy, through the caller's composer. */
object RowPolicies {
    /**
     * This runs RowMeasurePolicies.a under the caller's composer through ComposableCalls.get and
     * returns whatever that yields.
     */
    @JvmStatic fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        ComposableCalls.get(composer) { RowMeasurePolicies.a(horizontalArrangement, verticalAlignment) }
    /**
     * The cast throws ClassCastException for a VerticalAlignment that is not an
     * Alignment.Vertical. After the cast, the inner call resolves to the overload above rather
     * than recursing.
     */
    @JvmStatic fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: VerticalAlignment, composer: Composer, changed: Int): RowMeasurePolicy =
        RowMeasurePolicy(rowMeasurePolicy(horizontalArrangement, verticalAlignment as Alignment.Vertical, composer, changed))
    /**
     * This is the same as the VerticalAlignment overload of rowMeasurePolicy under another name.
     */
    @JvmStatic fun create(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: VerticalAlignment, composer: Composer, changed: Int): RowMeasurePolicy =
        rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed)
}
