package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer

/** Modifier.graphicsLayer(block) as a cp2. */
class qg4(block: Function1<GraphicsLayerScope, kotlin.Unit>) : cp2 by cp2.of(Modifier.graphicsLayer(block))
