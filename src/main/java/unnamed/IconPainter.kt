package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Java callers' name for androidx.compose.material3.Icon with an ImageVector, tint as a raw colour. */
object IconPainter {
    @JvmStatic fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) { Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong())) }
}
