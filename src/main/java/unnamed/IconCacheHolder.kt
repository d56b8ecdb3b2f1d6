package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The built icons kept once built (material-icons' lazy caches). */
object IconCacheHolder {
    @JvmField var keyboardArrowUp: ImageVector? = null
}
