@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Java callers' name for androidx.compose.foundation.layout's Box measure policy. */
object BoxLayout {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @androidx.compose.runtime.Composable @JvmStatic fun box(modifier: androidx.compose.ui.Modifier) = androidx.compose.foundation.layout.Box(modifier)
    /** The Box measure policy for a BoxAlignment, as the top app bar's slot boxes take it. */
    @JvmStatic fun d(alignment: BoxAlignment, propagateMinConstraints: Boolean): BoxMeasurePolicy = BoxMeasurePolicy(maybeCachedBoxMeasurePolicy(alignment.alignment, propagateMinConstraints))
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): BoxPolicy = BoxPolicy(maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints))
}
