/*
 * Returns foundation's row measure policy typed as its own RowMeasurePolicy class rather than the
 * MeasurePolicy interface. The suppressions let this public function name and return a type that
 * foundation keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/** Java callers' name for androidx.compose.foundation.layout.rowMeasurePolicy, which builds a RowMeasurePolicy. */
object RowKit {
    /**
     * If the foundation call returns some other MeasurePolicy implementation, the cast throws
     * ClassCastException. The result is never wrapped or copied here.
     */
    @Composable @JvmStatic
    fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical): androidx.compose.foundation.layout.RowMeasurePolicy = androidx.compose.foundation.layout.rowMeasurePolicy(horizontalArrangement, verticalAlignment) as androidx.compose.foundation.layout.RowMeasurePolicy
}
