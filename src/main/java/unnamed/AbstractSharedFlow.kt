package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps one slot per active collector of a shared flow: [allocateSlot] when a collector starts,
 * [freeSlot] when it ends; [slots] is the current array (null entries are free) and
 * [subscriptionCount] the number of collectors.
 */
abstract class AbstractSharedFlow<S : Any> {
    protected var slots: Array<S?>? = null
        private set
    private var collectors = 0
    private var countFlow: MutableStateFlow<Int>? = null

    val subscriptionCount: StateFlow<Int>
        get() = synchronized(this) { countFlow ?: MutableStateFlow(collectors).also { countFlow = it } }

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(size: Int): Array<S?>

    protected fun allocateSlot(): S {
        val slot = createSlot()
        val count = synchronized(this) {
            val current = slots ?: createSlotArray(2).also { slots = it }
            var index = current.indexOfFirst { it == null }
            if (index < 0) {
                index = current.size
                slots = current.copyOf(current.size * 2)
            }
            slots!![index] = slot
            (++collectors).also { countFlow?.value = it }
        }
        return slot
    }

    protected fun freeSlot(slot: S) {
        val count = synchronized(this) {
            val current = slots!!
            current[current.indexOfFirst { it === slot }] = null
            (--collectors).also { countFlow?.value = it }
        }
    }
}
