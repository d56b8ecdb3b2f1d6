package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Java callers' name for the indeterminate material3 CircularProgressIndicator: hands on to ProgressIndicatorKt. */
object Scrollbars {
    @JvmStatic fun circularProgress(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, mask: Int) =
        ProgressIndicatorKt.CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, mask)
}
