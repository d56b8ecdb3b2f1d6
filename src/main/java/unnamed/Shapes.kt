package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Java callers' name for androidx.compose.ui.graphics.RectangleShape. */
object Shapes {
    @JvmField val Q: Shape = RectangleShape
    @JvmField val RECTANGLE: Shape = RectangleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Callers' names for androidx.compose.foundation.shape rounded corner shapes. */
internal object Shapes {
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun pill(): RoundedCornerShape = RoundedCornerShape(50)
}
