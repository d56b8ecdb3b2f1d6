/*
 * Builds a Row's measure policy by passing the horizontal arrangement and vertical alignment
 * straight to foundation's rowMeasurePolicy. The file-wide suppressions let this package call that
 * non-public foundation function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Callers' name for androidx.compose.foundation.layout.rowMeasurePolicy. */
internal object RowHelpers {
    /**
     * This must run inside a composition because the foundation function it forwards to is
     * composable.
     */
    @Composable @JvmStatic
    fun measurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical): MeasurePolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment)
}
