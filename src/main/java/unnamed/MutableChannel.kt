package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/** A kotlinx [Channel] as the Java stores hold it: they send with [trySend]. */
open class MutableChannel(private val channel: Channel<Any?>) : HotFlow {
    override fun receiveChannel(): ReceiveChannel<Any?> = channel

    /** Channel.trySend without waiting; true when the element was taken. */
    fun trySend(element: Any?): Boolean = channel.trySend(element).isSuccess

    /** Channel.send: waits while the buffer is full. */
    suspend fun send(element: Any?) = channel.send(element)
}
