package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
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
}
