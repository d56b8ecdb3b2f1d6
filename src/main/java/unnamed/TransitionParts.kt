package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos

/** Converts values to the vectors they animate as, and back. */
class VectorConverter<T, V>(val convertToVector: (T) -> V, val convertFromVector: (V) -> T)

/** One run's animation state: value and velocity of the last frame, its time, and whether it runs. */
class AnimationState<T, V>(
    val typeConverter: VectorConverter<T, V>,
    var value: T,
    var velocityVector: V,
    var lastFrameTimeNanos: Long,
    var finishedTimeNanos: Long,
    var isRunning: Boolean
)

/** A copy of [vector] when it is one of the mutable androidx AnimationVectors; any other value is returned as is. */
@Suppress("UNCHECKED_CAST")
fun <V> copyVector(vector: V): V = when (vector) {
    is AnimationVector1D -> AnimationVector1D(vector.value) as V
    is AnimationVector2D -> AnimationVector2D(vector.v1, vector.v2) as V
    is AnimationVector3D -> AnimationVector3D(vector.v1, vector.v2, vector.v3) as V
    is AnimationVector4D -> AnimationVector4D(vector.v1, vector.v2, vector.v3, vector.v4) as V
    else -> vector
}

/** The animation a TransitionRunner plays: an androidx Animation read by play time. */
class AnimationSpec(private val animation: Animation<Any?, *>) {
    val targetValue: Any? get() = animation.targetValue

    fun valueAt(playTimeNanos: Long): Any? = animation.getValueFromNanos(playTimeNanos)

    fun velocityAt(playTimeNanos: Long): Any? = animation.getVelocityVectorFromNanos(playTimeNanos)

    fun isFinishedAt(playTimeNanos: Long): Boolean = animation.isFinishedFromNanos(playTimeNanos)
}

/** Why a run ended. */
enum class AnimationEnd { BoundReached, Finished }

class AnimationResult<T, V>(val endState: AnimationState<T, V>, val endReason: AnimationEnd)

/** Set by a frame that hit a bound. */
class BoundReachedFlag {
    var reached = false
}

/**
 * The animated value a TransitionRunner drives: [current] is its state, [target] where it goes,
 * [running] whether a run is on; [clamp] keeps values within its bounds.
 */
class TransitionOwner<T, V>(
    val typeConverter: VectorConverter<T, V>,
    initialValue: T,
    initialVelocity: V,
    private val clamp: (T) -> T
) {
    val current = AnimationState(typeConverter, initialValue, initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false)
    val target: MutableState<Any?> = mutableStateOf(initialValue)
    val running: MutableState<Boolean> = mutableStateOf(false)

    /** Adopts [state]'s frame; a value past a bound is clamped and ends the run with [result] marked. */
    fun handleFrame(state: AnimationState<T, V>, onFrame: (T) -> Unit, result: BoundReachedFlag) {
        val clamped = clamp(state.value)
        if (clamped != state.value) {
            state.value = clamped
            state.isRunning = false
            result.reached = true
        }
        current.value = state.value
        current.velocityVector = state.velocityVector
        current.lastFrameTimeNanos = state.lastFrameTimeNanos
        onFrame(state.value)
    }

    fun finish() {
        current.isRunning = false
        running.value = false
    }
}

object ClockRunner {
    /**
     * Plays [spec] into [state] frame by frame, calling [onFrame] after each, until the spec finishes,
     * a frame stops the state, or the play time passes [timeoutMillis].
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T, V> run(state: AnimationState<T, V>, spec: AnimationSpec, timeoutMillis: Long, onFrame: () -> Unit) {
        var startNanos = Long.MIN_VALUE
        state.isRunning = true
        while (state.isRunning) {
            withFrameNanos { frameNanos ->
                if (startNanos == Long.MIN_VALUE) startNanos = frameNanos
                val playTime = frameNanos - startNanos
                state.value = spec.valueAt(playTime) as T
                state.velocityVector = spec.velocityAt(playTime) as V
                state.lastFrameTimeNanos = frameNanos
                if (spec.isFinishedAt(playTime) || playTime / 1_000_000L > timeoutMillis) {
                    state.finishedTimeNanos = frameNanos
                    state.isRunning = false
                }
                onFrame()
            }
        }
    }
}
