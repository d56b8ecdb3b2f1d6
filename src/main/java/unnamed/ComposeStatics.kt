package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Java callers' names for androidx.compose.foundation.layout size modifiers, sizes in dp. */
object ComposeStatics {
    @JvmStatic fun f(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun s(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
