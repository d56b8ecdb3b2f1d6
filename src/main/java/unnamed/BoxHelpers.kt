@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** Callers' names for androidx.compose.foundation.layout Box and its measure policy. */
internal object BoxHelpers {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @Composable @JvmStatic fun box(modifier: Modifier) = Box(modifier)
    /** A box policy for an across placement alone: the children sit at the top, placed across as it says. */
    @JvmStatic fun maybeCachedBoxMeasurePolicy(alignment: HorizontalAlignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.BiasAlignment((alignment.alignment as androidx.compose.ui.BiasAlignment.Horizontal).bias, -1f), propagateMinConstraints)
}
