package unnamed

import java.util.concurrent.Executor

/** A listener of a QueuedFuture: the task, the executor it runs on, and the next listener. */
class ListenerNode(@JvmField val task: Runnable?, @JvmField val executor: Executor?) {
    @JvmField var next: ListenerNode? = null
}
