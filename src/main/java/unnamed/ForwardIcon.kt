package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** Java callers' name for the forward chevron icon (Icons.AutoMirrored.Filled.KeyboardArrowRight). */
object ForwardIcon {
    @JvmStatic fun z(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
