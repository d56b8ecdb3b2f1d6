@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

/**
 * Java callers' name for the measure policy the manual entry card (YaoTabsContent) lays its side-by-side parts out
 * with (the two tabs and the three number fields, each weighted; a line's slot beside its label; a label beside its
 * value): a Row's (rowMeasurePolicy), spaced as given, its cross-axis alignment at the given one's bias (Start is
 * Top, CenterHorizontally is CenterVertically).
 */
object ColumnMeasurePolicies {
    @JvmStatic fun columnPolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): us3 =
        us3(ComposableCalls.get(composer) {
            rowMeasurePolicy(Arrangement.spacedBy(verticalArrangement.spacing),
                BiasAlignment.Vertical((horizontalAlignment as? BiasAlignment.Horizontal)?.bias ?: -1f))
        })
}
