/*
 * Calls material3's CircularProgressIndicator for Java callers, passing only the modifier, colour
 * and stroke width.
 */
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Shrinker name for material3's CircularProgressIndicator (modifier, colour, stroke width; the rest default). */
object bg3 {
    @JvmStatic fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, mask: Int) =
        ComposableCalls.run(composer) {
            // When ComposableCalls.isDefault flags argument 0 in mask a bare Modifier is used, and
            // for argument 2 the default stroke width; otherwise strokeWidth is taken as dp, so 4f
            // gives 4.dp.
            CircularProgressIndicator(if (ComposableCalls.isDefault(mask, 0)) Modifier else modifier ?: Modifier, Color(color.toULong()), if (ComposableCalls.isDefault(mask, 2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp)
        }
}
