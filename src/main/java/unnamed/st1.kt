package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Shrinker name for material3's Icon(imageVector, contentDescription, modifier, tint as a raw value). */
object st1 {
    @JvmStatic fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, mask: Int) =
        ComposableCalls.run(composer) { Icon(imageVector, contentDescription, modifier, Color(tint.toULong())) }
}
