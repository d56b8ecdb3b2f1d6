/*
 * Exposes Compose's circle shape and a rounded-corner shape of a single radius to Java callers, as
 * a plain field and a static method.
 */
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Java callers' name for androidx.compose.foundation.shape.CircleShape. */
object OsShapes {
    /**
     * This is the shared CircleShape object itself, so every caller reads the same instance.
     */
    @JvmField val circle: Shape = CircleShape
    /** RoundedCornerShape(radius dp). */
    @JvmStatic fun rounded(radius: Float): RoundedShape = RoundedShape(RoundedCornerShape(radius.dp))
}
