/*
 * Obtains the column measure policy for a vertical arrangement and horizontal alignment through
 * ComposableCalls.get and wraps the result in pb0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Shrinker name for androidx.compose.foundation.layout.columnMeasurePolicy. */
object nb0 {
    /**
     * The changed flags are not read; only the two layout arguments reach the policy.
     */
    @JvmStatic fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): pb0 =
        pb0(ComposableCalls.get(composer) { androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment) })
}
