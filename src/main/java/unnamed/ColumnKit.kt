/*
 * Hands Java callers the library's own column policy class. The explicit import makes
 * ColumnMeasurePolicy here mean the androidx class, not this package's wrapper of the same name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/** Java callers' name for androidx.compose.foundation.layout.columnMeasurePolicy, which builds a ColumnMeasurePolicy. */
object ColumnKit {
    /**
     * The cast throws ClassCastException if the library returns any other MeasurePolicy. The
     * internal return type is why the exposure warning is suppressed.
     */
    @Composable @JvmStatic
    fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal): androidx.compose.foundation.layout.ColumnMeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment) as androidx.compose.foundation.layout.ColumnMeasurePolicy
}
