package unnamed

import kotlinx.coroutines.channels.Channel

/** One collector's slot of a [StateFlowImpl]: an update marks it pending, and the collector takes or awaits that mark. */
class StateFlowSlot {
    private val pending = Channel<Unit>(Channel.CONFLATED)

    fun makePending() {
        pending.trySend(Unit)
    }

    fun takePending(): Boolean = pending.tryReceive().isSuccess

    suspend fun awaitPending() {
        pending.receive()
    }
}
