package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/** A channel whose elements a [ReadOnlyHotFlow] hands out. */
interface HotFlow {
    fun receiveChannel(): ReceiveChannel<Any?>
}
