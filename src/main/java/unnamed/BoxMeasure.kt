@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment

/** Java callers' name for a Box's measure policy. */
object BoxMeasure {
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): BoxPolicy = BoxPolicy(maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints))
}
