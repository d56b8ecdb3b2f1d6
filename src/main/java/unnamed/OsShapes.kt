package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** Java callers' name for androidx.compose.foundation.shape.CircleShape. */
object OsShapes {
    @JvmField val circle: Shape = CircleShape
}
