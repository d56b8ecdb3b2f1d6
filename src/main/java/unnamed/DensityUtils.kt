package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The rectangle shape, and the screen-width scale factor (the same 375dp design width as WidthScaling). */
object DensityUtils {
    /** The screen-width scale factor for a width in dp (the divination screen's). */
    @JvmStatic fun widthScale(widthDp: Float): Float = WidthScaling.factorFor(widthDp)
    /** The daily guidance's gua image size in the image viewer: 60% of the width. */
    @JvmStatic fun scaledImageSize(widthDp: Float): Float = widthDp * 0.6f
    @JvmField val rectangleShape: Shape = RectangleShape
    @JvmField val RECTANGLE: Shape = RectangleShape
    @JvmStatic fun scaleForWidth(screenWidthDp: Int): Float = WidthScaling.factorFor(screenWidthDp.toFloat())
}
