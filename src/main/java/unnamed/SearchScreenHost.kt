package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** Java callers' names for androidx.compose.material.icons. */
object SearchScreenHost {
    @JvmStatic fun getCloseIcon(): ImageVector = Icons.Filled.Close
    @JvmStatic fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)
    @JvmStatic fun q0(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, androidx.compose.ui.graphics.Color(color.toULong()), shape)
}
