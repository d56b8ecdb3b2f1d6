package unnamed

/** A future's state as AtomicNodeQueue's updaters change it: its value, its waiting threads and its listeners. */
open class QueuedFuture {
    @JvmField @Volatile var value: Any? = null
    @JvmField @Volatile var waiters: WaiterNode? = null
    @JvmField @Volatile var listeners: ListenerNode? = null
}
