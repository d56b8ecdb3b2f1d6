package unnamed

/** kotlinx.coroutines Channel(capacity, onBufferOverflow, onUndeliveredElement) under the shrinker's name. */
object cu {
    @JvmStatic
    fun i(capacity: Int, overflow: Int, onUndelivered: Function1<Any?, kotlin.Unit>?): u44 =
        u44(Channels.channel(capacity, overflow, onUndelivered))
}
