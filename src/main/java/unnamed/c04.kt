package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * A seekable transition's state as SliderSyncEffect drives it: c the current value, b the target,
 * h0 the running seek animation, g0 the initial animations still to run, f0 the frame time they
 * last ran at.
 */
class c04(initialValue: Any?) {
    @JvmField val c = mutableStateOf(initialValue)
    @JvmField val b = mutableStateOf(initialValue)
    @JvmField var h0: Any? = null
    @JvmField var f0: Long = Long.MIN_VALUE
    @JvmField val g0 = PendingAnimations()
    @JvmField val fraction = mutableFloatStateOf(0f)

    /** Seeks to [value] (0 is the current value, 1 the target). */
    fun R(value: Float) {
        fraction.floatValue = value
    }

    /** Settles on the target once the fraction has reached it. */
    fun Q() {
        if (fraction.floatValue >= 1f) c.value = b.value
    }

    /** The initial animations still to run: each step takes the frame time and says whether it is done. */
    class PendingAnimations {
        @JvmField val steps = mutableListOf<(Long) -> Boolean>()

        fun i(): Boolean = steps.isNotEmpty()
    }

    companion object {
        /** Ends the running seek animation. */
        @JvmStatic fun I(state: c04) {
            state.h0 = null
        }

        /** Drops the pending animations once the transition has settled on its target. */
        @JvmStatic fun L(state: c04) {
            if (state.c.value == state.b.value) state.g0.steps.clear()
        }
    }
}

/** Runs [state]'s pending initial animations frame by frame until none is left. */
suspend fun runInitialAnimation(state: c04) {
    while (state.g0.i()) {
        androidx.compose.runtime.withFrameNanos { frameTime ->
            state.f0 = frameTime
            state.g0.steps.removeAll { step -> step(frameTime) }
        }
    }
}
