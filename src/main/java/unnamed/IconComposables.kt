/*
 * Both overloads end in one Material3 Icon call; the second only unwraps a VectorIcon.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Java callers' name for Material3 Icon (tint as a packed colour). */
object IconComposables {
    /**
     * tint carries Compose Color's packed bits in a Long, so toULong restores them unchanged;
     * changed and defaults are not read, so every argument is used as given.
     */
    @JvmStatic fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) { Icon(imageVector, contentDescription, modifier, Color(tint.toULong())) }
    @JvmStatic fun icon(icon: VectorIcon, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        icon(icon.imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}
