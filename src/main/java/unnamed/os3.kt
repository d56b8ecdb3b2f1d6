package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Shrinker names for androidx.compose.foundation.shape: a CircleShape, b RoundedCornerShape(dp). */
object os3 {
    @JvmField val a: Shape = CircleShape
    @JvmStatic fun b(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
