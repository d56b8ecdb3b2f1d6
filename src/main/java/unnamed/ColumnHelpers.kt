/*
 * Builds Compose's column measure policy for Java. It does so either inside a composable or under
 * a composer the caller hands over. The file suppression lets it reach the library's internal
 * columnMeasurePolicy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Callers' name for androidx.compose.foundation.layout.columnMeasurePolicy. */
internal object ColumnHelpers {
    /**
     * The two-argument call resolves to the imported library function, not to the four-argument
     * member below.
     */
    @Composable @JvmStatic
    fun measurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal): MeasurePolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment)
    /**
     * ComposableCalls.get runs the body in composer with changed 0 and wraps the result in
     * ColumnMeasurePolicy.
     */
    @JvmStatic fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: androidx.compose.runtime.Composer, changed: Int): ColumnMeasurePolicy =
        ColumnMeasurePolicy(ComposableCalls.get(composer) { columnMeasurePolicy(verticalArrangement, horizontalAlignment) })
}
