package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

/** A draw scope's drawing side: its size packed as SizeValue packs it, and its draw context. */
class CanvasDrawer(private val scope: DrawScope) {
    @JvmField val context = CanvasContext(scope.drawContext)

    fun size(): Long = SizeValue(scope.size.width, scope.size.height).packed
}
