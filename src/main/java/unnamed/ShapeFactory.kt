package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Java callers' names for RoundedCornerShape (radius in dp) and the Surface's default RectangleShape. */
object ShapeFactory {
    /** A pill: corners of half the height. */
    @JvmStatic fun pill(): RoundedShape = RoundedShape(RoundedCornerShape(50))
    @JvmStatic fun rounded(radius: Float): RoundedShape = RoundedShape(RoundedCornerShape(radius.dp))
    @JvmField val DEFAULT_SHAPE: Shape = RectangleShape
    @JvmStatic fun roundedCorner(radius: Float): Shape = RoundedCornerShape(radius.dp)
    @JvmStatic fun cornerRadius(radius: Float): CornerShape = CornerShape(radius)
}
