/*
 * Lets Java code draw Material3's indeterminate circular progress indicator with all six arguments
 * plus a mask. For each argument index 0 to 5, ComposableCalls.isDefault(mask, i) decides whether
 * the library default replaces the passed value.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/** Java callers' name for the indeterminate androidx.compose.material3.CircularProgressIndicator (modifier, color, strokeWidth, trackColor, strokeCap, gap) with a default mask. */
@OptIn(ExperimentalMaterial3Api::class)
object ProgressIndicatorKt {
    @JvmStatic fun CircularProgressIndicator(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, mask: Int) =
        ComposableCalls.run(composer) {
            fun d(i: Int) = ComposableCalls.isDefault(mask, i)
            // A null modifier also falls back to Modifier, even when its mask bit marks it as
            // given; colours are rebuilt from the Long's unsigned bits.
            androidx.compose.material3.CircularProgressIndicator(if (d(0)) Modifier else modifier ?: Modifier, if (d(1)) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                if (d(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                if (d(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                if (d(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else strokeCapOf(strokeCap),
                if (d(5)) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp)
        }

    /**
     * The Int is compared with the hash codes of StrokeCap.Round and StrokeCap.Square; any other
     * value gives Butt.
     */
    private fun strokeCapOf(value: Int): StrokeCap = when (value) {
        StrokeCap.Round.hashCode() -> StrokeCap.Round
        StrokeCap.Square.hashCode() -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
}
