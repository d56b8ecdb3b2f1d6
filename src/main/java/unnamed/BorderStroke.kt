package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Java callers' name for androidx.compose.foundation.shape.RoundedCornerShape, radius in dp. */
object BorderStroke {
    @JvmStatic fun b(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
