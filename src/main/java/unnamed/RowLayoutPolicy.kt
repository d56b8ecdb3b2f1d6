/*
 * Gives Java callers that hold a Composer and a changed mask a row measure policy, by delegating
 * to RowPolicies.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Java callers' name for androidx.compose.foundation.layout.rowMeasurePolicy, through the caller's composer. */
object RowLayoutPolicy {
    /**
     * The vertical alignment is statically an Alignment.Vertical, so this resolves to RowPolicies'
     * MeasurePolicy-returning overload.
     */
    @JvmStatic fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed)
}
