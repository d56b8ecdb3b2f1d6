package unnamed

import androidx.compose.animation.core.FloatDecayAnimationSpec

/**
 * A float decay (androidx.compose.animation.core.FloatDecayAnimationSpec) under its shrunk members: a the
 * duration for a start velocity, c the end value, k the value at a play time; velocityAt the velocity there.
 */
class ec1(private val spec: FloatDecayAnimationSpec) {
    val absVelocityThreshold: Float get() = spec.absVelocityThreshold

    fun a(velocity: Float): Long = spec.getDurationNanos(0f, velocity)

    fun c(start: Float, velocity: Float): Float = spec.getTargetValue(start, velocity)

    fun k(start: Float, velocity: Float, playTimeNanos: Long): Float = spec.getValueFromNanos(playTimeNanos, start, velocity)

    fun velocityAt(start: Float, velocity: Float, playTimeNanos: Long): Float = spec.getVelocityFromNanos(playTimeNanos, start, velocity)
}
