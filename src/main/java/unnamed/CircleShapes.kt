/*
 * Exposes Compose's CircleShape to Java callers as static fields.
 */
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** Java callers' name for androidx.compose.foundation.shape.CircleShape. */
object CircleShapes {
    @JvmField val circle: Shape = CircleShape
    /**
     * This is the same object as circle, so either name gives the same shape.
     */
    @JvmField val CIRCLE: Shape = CircleShape
}
