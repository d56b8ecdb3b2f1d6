package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Callers' names for androidx.compose.foundation.shape rounded corner shapes. */
internal object Shapes {
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun pill(): RoundedCornerShape = RoundedCornerShape(50)
}
