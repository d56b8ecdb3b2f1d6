package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Shrinker name for androidx.compose.ui.graphics.RectangleShapeKt.RectangleShape. */
object gg3 {
    @JvmField val Q: Shape = RectangleShape
}
