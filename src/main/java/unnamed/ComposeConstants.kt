package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

/** Java callers' names for Alignment and ContentScale constants and a vertical gradient brush. */
object ComposeConstants {
    @JvmField val c: Alignment = Alignment.TopStart
    @JvmField val g: ContentScale = ContentScale.Crop
    @JvmField val g0: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val i0: Alignment.Horizontal = Alignment.Start
    @JvmStatic fun n(colors: List<Color>): Brush = Brush.verticalGradient(colors)
}
