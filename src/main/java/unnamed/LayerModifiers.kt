package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector

/** Java callers' name for androidx.compose.ui.graphics.graphicsLayer; s keeps the chat icon once built. */
object LayerModifiers {
    @JvmField var s: ImageVector? = null
    @JvmStatic fun A(modifier: Modifier, block: Function1<GraphicsLayerScope, Any?>): Modifier = modifier.graphicsLayer { block.invoke(this) }
}
