package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The rectangle shape, and the screen-width scale factor (the same 375dp design width as WidthScaling). */
object DensityUtils {
    @JvmField val RECTANGLE: Shape = RectangleShape
    @JvmStatic fun scaleForWidth(screenWidthDp: Int): Float = WidthScaling.factorFor(screenWidthDp.toFloat())
}
