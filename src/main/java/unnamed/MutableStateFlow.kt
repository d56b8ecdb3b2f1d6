@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.coroutineContext
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class StateFlowImpl<T>(initialState: Any?) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<T>, CancellableFlow<T>, FusibleFlow<T> {
    /**
     * Null is stored as NULL, so a null value can be told apart from the collector's
     * nothing-emitted-yet null.
     */
    private val _state = atomic<Any?>(initialState) // T | NULL

    @JvmField
    var sequence = 0 // serializes updates, value update is in process when sequence is odd

    /**
     * The parity of sequence tells whether collectors are being notified. For example, 4 is idle
     * and 5 is firing. An update during firing moves 5 to 7, which is still odd but differs, so
     * the firing loop runs again.
     */
    public override var value: T
        get() {
            val state = _state.value
            return (if (state === NULL) null else state) as T
        }
        set(value) { updateState(null, value ?: NULL) }

    /**
     * Never suspends and never fails, because it only replaces the value.
     */
    override fun tryEmit(value: T): Boolean {
        updateState(null, value ?: NULL)
        return true
    }

    override suspend fun emit(value: T) {
        this.value = value
    }

    /**
     * Both sides are mapped to NULL, so passing null as expect compares against a stored null
     * rather than skipping the check.
     */
    public override fun compareAndSet(expect: T, update: T): Boolean =
        updateState(expect ?: NULL, update ?: NULL)

    override val replayCache: List<T>
        get() = listOf(value)

    override fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }

    private fun updateState(expectedState: Any?, newState: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>? // benign race, we will not use it
        synchronized(this) {
            val oldState = _state.value
            // A null expectedState means an unconditional set, as used by the value setter and
            // tryEmit.
            if (expectedState != null && oldState != expectedState) return false // CAS support
            // Setting an equal value still returns true for CAS, but no collector is woken.
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true
            _state.value = newState
            curSequence = sequence
            if (curSequence and 1 != 0) { // update is in progress
                // Another thread is already firing. Its recheck sees the changed sequence and
                // fires again for this value.
                sequence = curSequence + 2 // make it even (and a tiny bit more) & bail
                return true
            }
            sequence = curSequence + 1 // make sequence odd
            curSlots = slots // read current reference to collectors under lock
        }
        /*
           Fire value updates outside of the lock to avoid deadlocks with unconfined coroutines.
           Loop until we're done firing all the changes. This is a sort of simple flat combining that
           ensures sequential firing of concurrent updates and avoids the storm of collector resumes
           when updates happen concurrently from many threads.
         */
        while (true) {
            // Benign race on element read from array
            curSlots?.forEach {
                // Marks each collector as pending, so it rereads the current state.
                it?.makePending()
            }
            // check if the value was updated again while we were updating the old one
            synchronized(this) {
                if (sequence == curSequence) { // nothing changed, we are done
                    sequence = curSequence + 1 // make sequence even again
                    return true // done, updated
                }
                // reread everything for the next loop under the lock
                curSequence = sequence
                curSlots = slots
            }
        }
    }

    protected override fun createSlot() = StateFlowSlot()

    protected override fun createSlotArray(size: Int): Array<StateFlowSlot?> = arrayOfNulls(size)

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = coroutineContext[Job]
            // A null oldState differs from every stored value, including NULL, so the first value
            // is always emitted.
            var oldState: Any? = null // previously emitted T!! | NULL (null -- nothing emitted yet)
            // The loop is arranged so that it starts delivering current value without waiting first
            while (true) {
                // Here the coroutine could have waited for a while to be dispatched,
                // so we use the most recent state here to ensure the best possible conflation of stale values
                val newState = _state.value
                // Stop once the collecting coroutine is no longer active
                if (collectorJob != null && !collectorJob.isActive) {
                    // Cancellation is checked on every pass, including when no new value arrived.
                    throw collectorJob.getCancellationException()
                }
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    collector.emit((if (newState === NULL) null else newState) as T)
                    oldState = newState
                }
                // Note: if awaitPending is cancelled, then it bails out of this loop and calls freeSlot
                if (!slot.takePending()) { // try fast-path without suspending first
                    slot.awaitPending() // only suspend for new values when needed
                }
            }
        } finally {
            // The slot is released on cancellation or when the collector throws.
            freeSlot(slot)
        }
    }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
        // state flow is always conflated so additional conflation does not have any effect
        return if ((capacity in 0..1 || capacity == Channel.BUFFERED) && onBufferOverflow == BufferOverflow.DROP_OLDEST) this
        else fuseStateFlow(context, capacity, onBufferOverflow)
    }
}
