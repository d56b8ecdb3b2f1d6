package unnamed

import kotlinx.coroutines.channels.Channel

/** Shrunk name of kotlinx.coroutines.channels.Channel; post is trySend for callers that cannot suspend. */
interface u44 : Channel<Any?> {
    fun post(value: Any?) {
        trySend(value)
    }

    companion object {
        /** A channel with the given capacity, the library's defaults otherwise. */
        @JvmStatic fun of(capacity: Int): u44 = object : u44, Channel<Any?> by Channel(capacity) {}
    }
}
