package unnamed

import kotlinx.coroutines.channels.Channel

/** An app-wide signal channel; [post] sends without waiting. */
class u44(channel: Channel<Any?>) : MutableChannel(channel) {
    fun post(element: Any?) {
        trySend(element)
    }
}
