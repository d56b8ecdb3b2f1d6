/*
 * Builds rounded-corner shapes from float radii read as dp.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Java callers' name for RoundedCornerShape(radius.dp). */
object RoundedShapes {
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    /**
     * Corners go clockwise from top-start. Start and end follow layout direction, so they swap
     * sides in right-to-left layouts.
     */
    @JvmStatic fun roundedCorner(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): androidx.compose.ui.graphics.Shape = RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
    @JvmStatic fun roundedCornerAll(radius: Float): androidx.compose.ui.graphics.Shape = RoundedCornerShape(radius.dp)
}
