package unnamed

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CompletableDeferred

/** The scope a press handler runs in: it waits for the press to end, and is reset for the next press. */
interface EventEmitter : PressGestureScope {
    fun reset()
}

/** An [EventEmitter] whose press ends when [release] or [cancel] is called. */
class DefaultEventEmitter(density: Density) : EventEmitter, Density by density {
    private var outcome = CompletableDeferred<Boolean>()

    override fun reset() {
        outcome = CompletableDeferred()
    }

    fun release() {
        outcome.complete(true)
    }

    fun cancel() {
        outcome.complete(false)
    }

    /** True when the press was released, false when it was cancelled. */
    override suspend fun tryAwaitRelease(): Boolean = outcome.await()

    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) throw GestureCancellationException("The press gesture was canceled.")
    }

    /** Waits until the press ends, released or cancelled. */
    suspend fun awaitCompletion() {
        outcome.await()
    }
}
