package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Java callers' name for androidx.compose.material3.IconButton, and the settings screen's back and refresh icons. */
object IconButtons {
    @JvmField val BACK_CONTENT: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.Black) }
    @JvmField val ACTION_CONTENT: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, contentDescription = null, tint = Color.Black.copy(alpha = 0.4f)) }
    @Composable @JvmStatic
    fun iconButton(onClick: () -> Any?, modifier: Modifier, enabled: Boolean = true, colors: IconButtonColors? = null, interactionSource: MutableInteractionSource? = null, content: @Composable () -> Unit) =
        IconButton({ onClick() }, modifier, enabled, colors ?: IconButtonDefaults.iconButtonColors(), interactionSource, content = content)
    /** The default icon button colours (enabled says the button takes taps). */
    @JvmStatic fun colors(enabled: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int): IconColors =
        IconColors(ComposableCalls.get(composer) { IconButtonDefaults.iconButtonColors() })

    /**
     * An icon button in [containerColor] with [contentColor] content: [icon] in a box of [size], then [label]. The
     * elevation, flags and the slots the callers leave null are not used.
     */
    @JvmStatic fun button(onClick: Function0Callback, modifier: Modifier, colors: IconColors, elevation: Float, flag: Boolean, size: IconSize, containerColor: Long, contentColor: Long, disabledColor: Long, icon: ComposableContent, leading: Any?, trailing: Any?, label: ComposableContent, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, mask: Int) =
        ComposableCalls.run(composer) {
            IconButton({ onClick.invoke() }, modifier, colors = colors.colors.copy(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()))) {
                androidx.compose.foundation.layout.Box(Modifier.size(size.width.dp, size.height.dp)) { icon.invoke(androidx.compose.runtime.currentComposer, 0) }
                label.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
}
