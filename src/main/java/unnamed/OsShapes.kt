package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Callers' name for a rounded-corner shape. */
data class RoundedShape(private val shape: Shape) : Shape by shape

/** Java callers' names for RoundedCornerShape(dp) and CircleShape. */
object OsShapes {
    @JvmStatic fun rounded(radius: Float): RoundedShape = RoundedShape(RoundedCornerShape(radius.dp))
    @JvmField val circle: Shape = CircleShape
}

/** Java callers' name for RectangleShape. */
object RectangleShapes {
    @JvmField val rectangle: Shape = RectangleShape
}
