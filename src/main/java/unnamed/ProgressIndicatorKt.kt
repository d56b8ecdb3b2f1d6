package unnamed

import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Java callers' name for the indeterminate androidx.compose.material3.CircularProgressIndicator (modifier, color, strokeWidth, trackColor, strokeCap, gap) with a default mask. */
object ProgressIndicatorKt {
    @JvmStatic fun CircularProgressIndicator(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, mask: Int) =
        ComposableCalls.run(composer) {
            fun d(i: Int) = ComposableCalls.isDefault(mask, i)
            androidx.compose.material3.CircularProgressIndicator(if (d(0)) Modifier else modifier ?: Modifier, if (d(1)) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                if (d(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp)
        }
}
