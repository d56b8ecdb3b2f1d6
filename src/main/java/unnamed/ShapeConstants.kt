/*
 * Both fields hold the same RectangleShape object, so callers may use either name interchangeably.
 */
package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Java callers' name for androidx.compose.ui.graphics.RectangleShape. */
object ShapeConstants {
    @JvmField val rectangle: Shape = RectangleShape
    @JvmField val RECTANGLE: Shape = RectangleShape
}
