package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Java callers' name for Modifier.background(color, shape), the colour as a raw value. */
object ZSpacer {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = z55.k(modifier, color, shape)
}
