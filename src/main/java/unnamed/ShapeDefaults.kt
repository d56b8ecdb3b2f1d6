/*
 * All three fields hold one RectangleShape object; only the names differ, so each caller can use
 * its own.
 */
package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Java callers' name for androidx.compose.ui.graphics.RectangleShape. */
object ShapeDefaults {
    @JvmField val RECTANGLE: Shape = RectangleShape
    @JvmField val Rectangle: Shape = RectangleShape
    @JvmField val DEFAULT_SHAPE: Shape = RectangleShape
}
