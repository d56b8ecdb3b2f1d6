package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** kotlinx.coroutines Channel(capacity, onBufferOverflow, onUndeliveredElement) under the shrinker's name. */
object cu {
    /** [overflow] is the BufferOverflow ordinal plus one when given (5 means the default, SUSPEND). */
    @JvmStatic
    fun i(capacity: Int, overflow: Int, onUndelivered: Function1<Any?, kotlin.Unit>?): u44 =
        u44(
            Channel(
                capacity,
                BufferOverflow.entries.getOrNull(overflow - 1) ?: BufferOverflow.SUSPEND,
                onUndelivered,
            ),
        )
}
