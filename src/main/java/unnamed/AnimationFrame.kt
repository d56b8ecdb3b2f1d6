package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State

/**
 * One frame of a float animation (androidx.compose.animation.core.AnimationScope): its value, its velocity
 * vector with the converter back to a float, and cancelling the animation.
 */
class AnimationFrame(@JvmField val scope: AnimationScope<Float, AnimationVector1D>) {
    @JvmField val valueState: State<Float> = object : State<Float> {
        override val value: Float get() = scope.value
    }
    @JvmField val converter: FrameConverter = FrameConverter(
        { scope.typeConverter.convertToVector(it as Float) }, { scope.typeConverter.convertFromVector(it as AnimationVector1D) })
    @JvmField val velocity: AnimationVector1D = scope.velocityVector

    fun cancelAnimation() = scope.cancelAnimation()
}

/** A float's conversions to and from its animation vector. */
class FrameConverter(@JvmField val toVector: Function1<Any?, Any?>, @JvmField val fromVector: Function1<Any?, Any?>)
