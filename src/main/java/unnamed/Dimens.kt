package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Sizes of the onboarding sections: the plain rectangle shape and the scale of a screen width (375 dp is 1). */
object Dimens {
    @JvmField val rectangleShape: Shape = RectangleShape
    @JvmStatic fun screenScale(screenWidthDp: Int): Float = WidthScaling.factorFor(screenWidthDp.toFloat())
}
