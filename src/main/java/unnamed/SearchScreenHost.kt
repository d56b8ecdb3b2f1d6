package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** Java callers' names for androidx.compose.material.icons. */
object SearchScreenHost {
    @JvmStatic fun getCloseIcon(): ImageVector = Icons.Filled.Close
}
