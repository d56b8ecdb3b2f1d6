/*
 * Lets Java code create Box measure policies and an empty Box; the file-wide suppression is what
 * allows calling foundation's internal maybeCachedBoxMeasurePolicy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** Java callers' names for androidx.compose.foundation.layout.Box and its measure policy. */
object BoxKit {
    /**
     * boxMeasurePolicy and measurePolicy make the same call under two names.
     */
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    /**
     * A Box with no content, only the modifier.
     */
    @Composable @JvmStatic
    fun box(modifier: Modifier) = Box(modifier)
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
