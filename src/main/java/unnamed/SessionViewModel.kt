package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.TransitionState
import androidx.compose.runtime.State
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.Mutex

/** The navigation's seekable transition (predictive back seeks it towards the entry below the top). */
typealias SessionViewModel = SeekableTransitionState<Any?>

/** The transition's state as rememberTransition takes it (a SessionViewModel when seekable). */
typealias SessionStateBase = TransitionState<Any?>

// The transition's internals that rememberTransition's effect uses (SuspendCaseLambda kind 11), under its names.

/** The lock under which the composed target state and the waiting continuation change together. */
val SessionViewModel.continuationMutex: Mutex get() = SeekableTransitions.continuationMutex(this)

/** The target state the composition has applied. */
var SessionViewModel.composedState: Any?
    get() = SeekableTransitions.composedTargetState(this)
    set(value) = SeekableTransitions.setComposedTargetState(this, value)

/** The target state, read as a state. */
val SessionViewModel.targetStateHolder: State<Any?>
    get() = object : State<Any?> {
        override val value: Any? get() = targetState
    }

/** The continuation waiting for the composition of a new target state; resumed with that state. */
var SessionViewModel.pendingContinuation: CancellableContinuation<Any?>?
    get() = SeekableTransitions.compositionContinuation(this)
    set(value) = SeekableTransitions.setCompositionContinuation(this, value)
