package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Reports pointer input to a listener.
 * Mode 0 reports the position of the first down; any other mode reports,
 * for every event seen on the initial pass, whether not all pointers are up.
 */
class TimeEmitter(
    private val mode: Int,
    private val consumer: (Any) -> Unit
) {
    /**
     * Mode 0 handles a single gesture and returns. Any other mode loops until the enclosing
     * coroutine is cancelled.
     */
    suspend fun AwaitPointerEventScope.emit() {
        if (mode == 0) emitOnce() else emitLoop()
    }

    suspend fun AwaitPointerEventScope.emitOnce() {
        val down = awaitFirstDown()
        // The down is consumed, so other handlers can see it was taken.
        down.consume()
        consumer(down.position)
        // This returns null on cancellation, so the consume below is null-safe.
        val up = waitForUpOrCancellation(PointerEventPass.Main)
        up?.consume()
    }

    suspend fun AwaitPointerEventScope.emitLoop() {
        while (true) {
            // The Initial pass sees events before child handlers do. Nothing is consumed here.
            val event = awaitPointerEvent(PointerEventPass.Initial)
            consumer(!allPointersUp(event))
        }
    }
}
