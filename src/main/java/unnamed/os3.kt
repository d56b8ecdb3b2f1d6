package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Shrinker name for androidx.compose.foundation.shape.RoundedCornerShapeKt: b is RoundedCornerShape(dp). */
object os3 {
    @JvmStatic fun b(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
