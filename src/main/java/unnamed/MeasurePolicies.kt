package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Java callers' names for layout measure policies. */
object MeasurePolicies {
    /** A Column's measure policy (androidx columnMeasurePolicy, as nb0.a). */
    @JvmStatic fun rememberMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        nb0.a(verticalArrangement, horizontalAlignment, composer, changed)
}
