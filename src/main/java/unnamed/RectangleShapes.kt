package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Java callers' name for RectangleShape. */
object RectangleShapes {
    @JvmField val rectangle: Shape = RectangleShape
}
