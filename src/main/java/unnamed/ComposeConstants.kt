package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Java callers' name for Composer.Empty, the value of a slot nothing was remembered in yet. */
object ComposeConstants {
    @JvmField val EMPTY: Any = Composer.Empty

    @JvmField val c: Alignment = Alignment.TopStart
    @JvmField val g: Alignment = Alignment.Center
    @JvmField val g0: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val i0: Alignment.Horizontal = Alignment.Start
    @JvmStatic fun n(colors: List<Color>): Brush = Brush.verticalGradient(colors)
}
