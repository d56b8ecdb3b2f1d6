package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** kotlinx.coroutines Channel(capacity, onBufferOverflow) for Java callers. */
object Channels {
    @JvmStatic
    fun create(capacity: Int, overflow: Int, onUndelivered: Function1<Any?, kotlin.Unit>?): MutableChannel =
        MutableChannel(channel(capacity, overflow, onUndelivered))

    /** Sends without suspending (Channel.trySend); false when the channel is full or closed. */
    @JvmStatic fun offer(channel: MutableChannel, element: Any?): Boolean = channel.trySend(element)

    /** [overflow] is the BufferOverflow ordinal plus one when given (5 means the default, SUSPEND). */
    internal fun channel(capacity: Int, overflow: Int, onUndelivered: Function1<Any?, kotlin.Unit>?): Channel<Any?> =
        Channel(capacity, BufferOverflow.entries.getOrNull(overflow - 1) ?: BufferOverflow.SUSPEND, onUndelivered)
}
