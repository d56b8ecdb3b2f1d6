/*
 * Lets Java code draw Material3's indeterminate circular progress indicator by passing every
 * argument plus a defaults bit mask. Each set bit swaps one argument for the library default: 1
 * for the modifier, then 2, 4, 8, 16 and 32 for colour, stroke width, track colour, cap and gap.
 */
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/** Java callers' name for androidx.compose.material3.CircularProgressIndicator; [defaults] by its parameter positions. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object Progress {
    /**
     * Colours arrive as a Color's packed Long and are rebuilt from its unsigned bits. A strokeCap
     * of 1 means Round, 2 means Square and anything else Butt. Example: defaults = 6 keeps the
     * given modifier but uses the default colour and stroke width.
     */
    @JvmStatic fun spinner(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) {
            CircularProgressIndicator(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                color = if (defaults and 2 != 0) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                strokeWidth = if (defaults and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                trackColor = if (defaults and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                strokeCap = if (defaults and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
                gapSize = if (defaults and 32 != 0) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp,
            )
        }
}
