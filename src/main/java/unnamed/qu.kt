package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** Shrinker names for androidx.compose.foundation.layout Box without content and its measure policy. */
object qu {
    @JvmStatic fun a(modifier: Modifier, composer: Composer, changed: Int) = ComposableCalls.run(composer) { Box(modifier) }
    @JvmStatic fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = BoxHelpers.measurePolicy(alignment, propagateMinConstraints)
}
