package unnamed

/** A thread waiting on a QueuedFuture, linked to the next waiter (the fields AtomicNodeQueue's updaters set). */
class WaiterNode {
    @JvmField @Volatile var thread: Thread? = null
    @JvmField @Volatile var next: WaiterNode? = null
}
