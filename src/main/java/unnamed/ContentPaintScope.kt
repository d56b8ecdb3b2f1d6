package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.LayoutDirection

/** A draw modifier's scope (androidx ContentDrawScope): dp to px, the canvas drawer, and drawing the content. */
class ContentPaintScope(private val scope: ContentDrawScope) {
    @JvmField val drawer = CanvasDrawer(scope)

    fun toPx(dp: Float): Float = dp * scope.density

    fun getLayoutDirection(): LayoutDirection = scope.layoutDirection

    fun drawContent() = scope.drawContent()
}
