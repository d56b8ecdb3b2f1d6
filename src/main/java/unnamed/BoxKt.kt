/*
 * Lets Java code build a Box measure policy through foundation's internal helper, which the
 * file-wide suppression opens, and compose a Box with no content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** Java callers' name for androidx.compose.foundation.layout.Box and its measure policy. */
object BoxKt {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    /**
     * Java callers pass the composer themselves; the Box gets only the modifier.
     */
    @JvmStatic fun Box(modifier: Modifier, composer: Composer, changed: Int) = ComposableCalls.run(composer) { androidx.compose.foundation.layout.Box(modifier) }
}
