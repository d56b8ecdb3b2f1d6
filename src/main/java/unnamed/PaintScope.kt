package unnamed

import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Java callers' name for an androidx.compose.ui.graphics.drawscope.DrawScope, its draw context's canvas as Canvas2. */
class PaintScope(@JvmField val scope: DrawScope) {
    val drawContext: PaintContext get() = PaintContext(scope.drawContext)
}

/** A DrawScope's DrawContext as PaintScope hands it on. */
class PaintContext(@JvmField val context: DrawContext) {
    val canvas: Canvas2 get() = Canvas2(context.canvas)
}
