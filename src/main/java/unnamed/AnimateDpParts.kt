package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The target of a Float AnimationController read in Dp (its value is in dp units). */
class DpTarget(val value: Dp)

val AnimationController.target: DpTarget get() = DpTarget(animatable.targetValue.dp)

suspend fun AnimationController.snapTo(targetValue: Dp) = snapTo(targetValue.value)

suspend fun AnimationController.animateTo(targetValue: Dp, animationSpec: AnimationSpec<Float>) =
    animateTo(targetValue.value, animationSpec)

/** The smallest and largest sizes a shape animates between. */
class ShapeSizes(val min: Dp, val max: Dp)

/** The shape at the smallest size: square corners; [size] is the packed size it was made for. */
class Spacer(@JvmField val size: Long) : Shape by RectangleShape

/** The shape at zero size: fully rounded ends. */
class PillShape : Shape by RoundedCornerShape(50)

/** A circle. */
object Circle : Shape by CircleShape

/** A RoundedShape with the usual rounded corners. */
fun RoundedShape(): RoundedShape = RoundedShape(RoundedCornerShape(16.dp))

/** The specs a shape change animates with; plain durations picked once here. */
object ShapeSpecs {
    @JvmField val fast: AnimationSpec<Float> = tween(150)
    @JvmField val medium: AnimationSpec<Float> = tween(250)
    @JvmField val slow: AnimationSpec<Float> = tween(350)
}
