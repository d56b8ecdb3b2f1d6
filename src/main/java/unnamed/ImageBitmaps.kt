package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer

/** Java callers' names for image-drawing modifiers. */
object ImageBitmaps {
    /** Modifier.graphicsLayer with the callers' layer block (the yao slots turn their images with it). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun withClickAction(modifier: Modifier, block: ri1): Modifier = modifier.graphicsLayer { block.invoke(this as GraphicsLayerScope) }
}
