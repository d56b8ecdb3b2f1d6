/*
 * Animates a remaining distance down to zero one frame at a time and reports each frame's step to
 * a callback. value holds what is left. On each frame the vectorized spec computes the next value
 * from the elapsed play time, and velocity carries over between frames. The finally block resets
 * the frame clock, velocity and running flag, so the next run starts fresh even if this one was
 * cancelled.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class FloatAnimatable(animationSpec: AnimationSpec<Float>) {
    val vectorizedSpec: VectorizedAnimationSpec<AnimationVector1D> =
        animationSpec.vectorize(Float.VectorConverter)
    var lastFrameTimeNanos = Long.MIN_VALUE
    var velocity = ZeroVector
    var isRunning = false
    var value = 0f

    /** The distance still to animate (value, under the bring-into-view scroll's name). */
    var target: Float
        get() = value
        set(distance) {
            value = distance
        }

    /** animateToZero with the callers' frame and update callbacks. */
    suspend fun animate(onFrame: OneArgFunction, onUpdate: Function0Callback) {
        animateToZero({ onFrame(it) }, { onUpdate() })
    }

    suspend fun animateToZero(onFrame: (Float) -> Unit, onUpdate: () -> Unit) {
        if (isRunning) {
            wz1.c("animateToZero called while previous animation is running")
        }

        // Without a MotionDurationScale the speed is normal. A factor of 2 halves the play time,
        // so the animation takes twice as long.
        val durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        isRunning = true
        try {
            // The loop stops once less than 0.01 remains, in either direction.
            while (abs(value) >= 0.01f) {
                withFrameNanos { frameTimeNanos ->
                    if (lastFrameTimeNanos == Long.MIN_VALUE) {
                        lastFrameTimeNanos = frameTimeNanos
                    }
                    // Play time is measured from the first frame of this run, because
                    // lastFrameTimeNanos is set on that frame.
                    val playTimeNanos = ((frameTimeNanos - lastFrameTimeNanos) / durationScale).toLong()
                    val current = AnimationVector1D(value)
                    val next = vectorizedSpec.getValueFromNanos(playTimeNanos, current, ZeroVector, velocity).value
                    velocity = vectorizedSpec.getVelocityFromNanos(playTimeNanos, current, ZeroVector, velocity)
                    lastFrameTimeNanos = frameTimeNanos
                    // For example, value 100 and next 80 give delta 20, so onFrame receives the
                    // distance covered in this frame, not the new position.
                    val delta = value - next
                    value = next
                    onFrame(delta)
                }
                onUpdate()
                // When the scale is zero, only one frame runs and the rest is snapped to zero
                // below.
                if (durationScale == 0f) break
            }
            // Any remainder, whether under 0.01 or left by the zero-scale break, is set to exactly
            // zero in one last frame.
            if (abs(value) != 0f) {
                withFrameNanos {
                    val delta = value
                    value = 0f
                    onFrame(delta)
                }
                onUpdate()
            }
        } finally {
            lastFrameTimeNanos = Long.MIN_VALUE
            velocity = ZeroVector
            isRunning = false
        }
    }

    companion object {
        val ZeroVector = AnimationVector1D(0f)
    }
}
