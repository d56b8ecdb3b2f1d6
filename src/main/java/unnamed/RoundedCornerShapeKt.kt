package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Java callers' name for androidx.compose.foundation.shape.RoundedCornerShape(Dp), dp as a float. */
object RoundedCornerShapeKt {
    @JvmStatic fun RoundedCornerShape(size: Float): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(size.dp)
}
