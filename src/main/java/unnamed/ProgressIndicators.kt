/*
 * Lets Java code draw Material3's indeterminate circular indicator with colours passed as packed
 * Longs. circular reads bits 2 to 5 of its defaults mask and substitutes fixed fallbacks, then
 * calls circularProgress, which rebuilds the colours and picks the cap.
 */
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer

/** Java callers' name for androidx.compose.material3.CircularProgressIndicator, colours as raw values. */
object ProgressIndicators {
    /**
     * Any non-zero strokeCap gives Round, while 0 gives the library's indeterminate cap.
     */
    @Composable @JvmStatic
    fun circularProgress(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long = Color.Transparent.value.toLong(), strokeCap: Int = 0, gapSize: Float = 0f) =
        CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth.dp, Color(trackColor.toULong()), if (strokeCap == 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else StrokeCap.Round)
    /** [defaults] bits 2 to 5 (stroke width, track colour, cap, gap) stand for omitted arguments. */
    @JvmStatic fun circular(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) {
            // Stroke width falls back to the library default as a plain dp Float, the track to
            // transparent and the cap to 0; modifier and colour are always taken as passed.
            // Example: defaults = 16 (1 shl 4) keeps everything else and resets the cap to 0.
            circularProgress(
                modifier,
                color,
                if (defaults and (1 shl 2) != 0) ProgressIndicatorDefaults.CircularStrokeWidth.value else strokeWidth,
                if (defaults and (1 shl 3) != 0) Color.Transparent.value.toLong() else trackColor,
                if (defaults and (1 shl 4) != 0) 0 else strokeCap,
                if (defaults and (1 shl 5) != 0) 0f else gapSize
            )
        }
}
