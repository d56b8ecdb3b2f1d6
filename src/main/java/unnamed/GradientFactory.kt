package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Java callers' name for androidx.compose.ui.graphics.Brush.verticalGradient over the given colours. */
object GradientFactory {
    @JvmStatic fun gradient(colors: List<Color>): Brush = Brush.verticalGradient(colors)
}
