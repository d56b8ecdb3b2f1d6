package unnamed

import androidx.compose.ui.graphics.Shape

/** Java callers' name for androidx.compose.ui.graphics.RectangleShape. */
object RectangleShapeKt {
    @JvmField val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape
}
