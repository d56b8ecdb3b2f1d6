/*
 * Builds the library's column measure policy inside a composable under three Java-facing entry
 * points. Which overload a caller reaches follows the static type of its alignment argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Java callers' name for androidx.compose.foundation.layout.columnMeasurePolicy. */
object ColumnLayout {
    /**
     * This and measurePolicy make the identical library call and differ only in name.
     */
    @Composable @JvmStatic
    fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal): MeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment)
    /**
     * Returns the plain MeasurePolicy. Only the HorizontalAlignment overload below wraps it in
     * ColumnMeasurePolicy, whose equality follows the wrapped policy.
     */
    @Composable @JvmStatic
    fun measurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal): MeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment)
    /** A column's measure policy under the callers' types (a spaced or plain vertical arrangement, a HorizontalAlignment). */
    @Composable @JvmStatic
    fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: HorizontalAlignment): ColumnMeasurePolicy =
        ColumnMeasurePolicy(androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment))
}
