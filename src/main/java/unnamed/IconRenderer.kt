package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** Java callers' name for androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint). */
object IconRenderer {
    @JvmStatic fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconComposables.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}
