/*
 * Moves an AnimationController's dp target to targetDp, by snapping or by animating. The shape
 * matching the controller's current value and the caller's targetShape pick an animation spec
 * through selectSpec, and a null spec falls back to a snap.
 */
package unnamed

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

suspend fun animateDpTo(
    owner: AnimationController,
    targetDp: Float,
    animate: Boolean,
    sizes: ShapeSizes,
    targetShape: Shape?,
) {
    var newTargetShape: Shape? = null
    val current = owner.target.value
    // Nothing is snapped or animated when the value already equals the target.
    if (current == targetDp.dp) return

    if (!animate) {
        owner.snapTo(targetDp.dp)
        return
    }

    val latest = owner.target.value
    // The current value is matched against min size, max size and 0.dp in that order, and anything
    // else gives no shape.
    newTargetShape = when {
        latest == sizes.min -> Spacer(0L)
        latest == sizes.max -> RoundedShape()
        latest == 0f.dp -> PillShape()
        else -> null
    }

    val spec = selectSpec(newTargetShape, targetShape)
    if (spec != null) {
        owner.animateTo(targetDp.dp, spec)
    } else {
        owner.snapTo(targetDp.dp)
    }
}

/**
 * A non-null targetShape wins: any of the four known shapes gives the fast spec and any other
 * shape gives null. Otherwise the transition shape picks slow or medium. For example, a null
 * targetShape with a RoundedShape transition gives medium.
 */
private fun selectSpec(
    transition: Any?,
    targetShape: Shape?
) = if (targetShape != null) when (targetShape) {
    is Spacer,
    is RoundedShape,
    is PillShape,
    is Circle -> ShapeSpecs.fast

    else -> null
} else when (transition) {
    is Spacer,
    is Circle -> ShapeSpecs.slow

    is RoundedShape -> ShapeSpecs.medium
    is PillShape -> ShapeSpecs.slow
    else -> null
}
