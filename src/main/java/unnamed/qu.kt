/*
 * Two entry points for Box. a composes a Box with no content into the given composer. d builds
 * Box's measure policy for an alignment and min-constraint flag, then wraps it in a bm2.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import java.util.Locale

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** Shrinker names for androidx.compose.foundation.layout Box without content and its measure policy. */
object qu {
    /**
     * The content-less Box overload takes only the modifier, so changed is not passed on.
     */
    @JvmStatic fun a(modifier: Modifier, composer: Composer, changed: Int) = ComposableCalls.run(composer) { Box(modifier) }
    /**
     * When propagateMinConstraints is true, Box hands its incoming minimum constraints to each
     * child. When it is false, children may measure smaller than the box.
     */
    @JvmStatic fun d(alignment: Alignment, propagateMinConstraints: Boolean): bm2 = bm2(BoxHelpers.measurePolicy(alignment, propagateMinConstraints))
}
