/*
 * Exposes Alignment constants as static fields for Java and builds vertical gradients. The fields
 * are read once, when the object is first loaded.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Java callers' names for androidx.compose.ui.Alignment.Companion constants and Brush.verticalGradient. */
object LayoutConstants {
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val end: Alignment.Horizontal = Alignment.End
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val topEnd: Alignment = Alignment.TopEnd
    /**
     * The colours are spread evenly from the top to the bottom of the drawn area.
     */
    @JvmStatic fun gradient(colors: List<Color>): Brush = Brush.verticalGradient(colors)
}
