/*
 * Builds Compose rounded-corner shapes from four plain float radii for Java callers.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Java callers' name for androidx.compose.foundation.shape.RoundedCornerShape, corners in dp. */
object PaddingFactory {
    /**
     * Each float becomes a Dp. Corners are start-relative, so the start and end corners swap sides
     * in right-to-left layouts.
     */
    @JvmStatic fun c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape = RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
