package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Shrinker name for Modifier.shadow(elevation dp, shape, ambient and spot colours as raw values); mask bit 3 defaults the ambient colour. */
object dp3 {
    @JvmStatic fun l(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
        modifier.shadow(elevation.dp, shape, ambientColor = if (ComposableCalls.isDefault(mask, 3)) DefaultShadowColor else Color(ambientColor.toULong()), spotColor = Color(spotColor.toULong()))
}
