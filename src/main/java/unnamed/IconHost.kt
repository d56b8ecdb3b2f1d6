package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Callers' name for an icon's ImageVector. */
class IconVector(@JvmField val vector: ImageVector)

/** Java callers' name for Material3 Icon(imageVector, contentDescription, modifier, tint). */
object IconHost {
    @JvmStatic fun icon(icon: IconVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) { Icon(icon.vector, contentDescription, modifier, Color(tint.toULong())) }
}

/** Java callers' name for Material3 IconButton(onClick, modifier, enabled) with a slot given from Java. */
object IconButtonHost {
    @JvmStatic fun iconButton(onClick: Function0<Any?>, modifier: Modifier, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) {
            IconButton({ onClick.invoke() }, modifier, if (defaults and 4 != 0) true else enabled) { ProfileIcons.show(content) }
        }
}

/** The icons of the profile screen's top bar and rows. */
object ProfileIcons {
    @JvmField val back: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = Color(ColorValue.dark.toULong())) }
    @JvmField val delete: @Composable () -> Unit = { Icon(Icons.Filled.Delete, null, tint = Color(ColorValue.dark.toULong())) }
    @JvmField val chevron: IconVector = IconVector(Icons.AutoMirrored.Filled.KeyboardArrowRight)

    /** Runs a no-argument slot handed over from Java. */
    @Suppress("UNCHECKED_CAST")
    @Composable fun show(content: Any) {
        (content as @Composable () -> Unit)()
    }
}
