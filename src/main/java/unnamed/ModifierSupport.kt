package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Java callers' names for androidx.compose.ui shapes. */
object ModifierSupport {
    @JvmField val RECTANGLE: Shape = RectangleShape
}
