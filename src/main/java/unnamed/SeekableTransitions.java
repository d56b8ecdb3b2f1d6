package unnamed;

import androidx.compose.animation.core.SeekableTransitionState;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.sync.Mutex;

/**
 * SeekableTransitionState's animation-core-internal members, which Kotlin outside the library cannot name but
 * Java reaches under their JVM names: the total-duration observation rememberTransition starts, the lock and
 * the continuation that wait for the composition of a new target state, and the composed target state.
 */
public final class SeekableTransitions {
    private SeekableTransitions() {
    }

    /** Observes the transition's total duration in the seekable state observer (the library's observeTotalDuration). */
    public static void observeTotalDuration(SeekableTransitionState<?> state) {
        state.observeTotalDuration$animation_core();
    }

    public static Mutex continuationMutex(SeekableTransitionState<?> state) {
        return state.getCompositionContinuationMutex$animation_core();
    }

    public static <S> S composedTargetState(SeekableTransitionState<S> state) {
        return state.getComposedTargetState$animation_core();
    }

    public static <S> void setComposedTargetState(SeekableTransitionState<S> state, S value) {
        state.setComposedTargetState$animation_core(value);
    }

    public static <S> CancellableContinuation<S> compositionContinuation(SeekableTransitionState<S> state) {
        return state.getCompositionContinuation$animation_core();
    }

    public static <S> void setCompositionContinuation(SeekableTransitionState<S> state, CancellableContinuation<? super S> continuation) {
        state.setCompositionContinuation$animation_core(continuation);
    }
}
