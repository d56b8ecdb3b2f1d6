package unnamed

import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Shrinker names: Q RectangleShape, z the ime padding modifier. */
object gg3 {
    @JvmField val Q: Shape = RectangleShape
    @JvmStatic fun z(modifier: Modifier): Modifier = modifier.imePadding()
}
