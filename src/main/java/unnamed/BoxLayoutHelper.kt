/*
 * Lets Java code get a Column measure policy from foundation's internal columnMeasurePolicy, which
 * the file-wide suppression makes callable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Java callers' name for androidx.compose.foundation.layout's Column measure policy. */
object BoxLayoutHelper {
    /**
     * The vertical arrangement spaces the children down the column; the horizontal alignment
     * places each across it.
     */
    @JvmStatic fun columnPolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ComposableCalls.get(composer) { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
}
