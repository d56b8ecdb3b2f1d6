@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** Java callers' names for insets padding, androidx.compose.material3.HorizontalDivider and androidx.compose.ui.window.Dialog. */
object LayoutKit {
    @JvmStatic fun insetsPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
    @Composable @JvmStatic
    fun divider(modifier: Modifier, thickness: Float = DividerDefaults.Thickness.value, color: Long) = HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))
    @Composable @JvmStatic
    fun dialog(onDismissRequest: () -> Any?, properties: DialogProperties, content: ComposableLambda) = Dialog({ onDismissRequest() }, properties) { content.invoke(currentComposer, 0) }
}
