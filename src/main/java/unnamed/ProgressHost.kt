package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Java callers' name for Material3 CircularProgressIndicator (modifier, color, strokeWidth; the rest default). */
object ProgressHost {
    /** The spinner with a null modifier meaning the default one. */
    @JvmStatic fun circularProgress(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, defaults: Int) =
        spinner(modifier ?: Modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)
    @JvmStatic fun spinner(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) {
            if (defaults and 4 != 0) CircularProgressIndicator(modifier, Color(color.toULong()))
            else CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth.dp)
        }
}
