/*
 * Gives Java callers fixed shapes and corner shapes built from a radius in dp. Q, RECTANGLE and
 * RectangleShape are the same rectangle object.
 */
package unnamed

import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Java callers' name for androidx.compose.ui.graphics.RectangleShape. */
object Shapes {
    @JvmField val Q: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val RECTANGLE: Shape = androidx.compose.ui.graphics.RectangleShape

    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    /**
     * 50 is a percent of the shorter side, so the ends are fully round; on a bar 40 tall, each
     * corner radius is 20.
     */
    @JvmStatic fun pill(): RoundedCornerShape = RoundedCornerShape(50)
    @JvmField val Circle: Shape = androidx.compose.foundation.shape.CircleShape
    @JvmField val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmStatic fun roundedCorners(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
