@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.layout.MeasurePolicy

/** Java callers' name for androidx.compose.foundation.layout.rowMeasurePolicy (a), and the manual entry card's stacking policy (rowPolicy). */
object RowMeasurePolicies {
    @Composable @JvmStatic
    fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical): MeasurePolicy = androidx.compose.foundation.layout.rowMeasurePolicy(horizontalArrangement, verticalAlignment)

    /**
     * The measure policy the manual entry card (YaoTabsContent) stacks its parts with (the card: tabs, description,
     * lines, message, button; the six lines from the sixth at the top down to the first): a Column's
     * (columnMeasurePolicy), spaced as given, its cross-axis alignment at the given one's bias (CenterVertically is
     * CenterHorizontally).
     */
    @JvmStatic fun rowPolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): RowPolicy =
        RowPolicy(ComposableCalls.get(composer) {
            columnMeasurePolicy(Arrangement.spacedBy(horizontalArrangement.spacing),
                BiasAlignment.Horizontal((verticalAlignment as? BiasAlignment.Vertical)?.bias ?: -1f))
        })
}
