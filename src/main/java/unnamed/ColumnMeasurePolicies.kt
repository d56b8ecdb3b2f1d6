@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** Java callers' name for a Column's measure policy (columnMeasurePolicy). */
object ColumnMeasurePolicies {
    @JvmStatic fun columnPolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): us3 =
        us3(ComposableCalls.get(composer) { columnMeasurePolicy(verticalArrangement, horizontalAlignment) })
}
