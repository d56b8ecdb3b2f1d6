package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * The atomic steps of a future's waiter and listener lists (AtomicNodeQueue does them through field updaters).
 * Its companion keeps the Java callers' names for the report screen's accent colour and androidx.compose.foundation's
 * MutableInteractionSource.
 */
abstract class AbstractNodeQueue {
    abstract fun setNext(node: WaiterNode, next: WaiterNode?)

    abstract fun setThread(node: WaiterNode, thread: Thread?)

    abstract fun compareAndSetListener(node: QueuedFuture, expected: ListenerNode?, update: ListenerNode?): Boolean

    abstract fun compareAndSetValue(node: QueuedFuture, expected: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiter(node: QueuedFuture, expected: WaiterNode?, update: WaiterNode?): Boolean

    companion object {
        /** The code gives no value for this colour: a light gold, readable on the report's dark background. */
        @JvmStatic fun accentColor(): Long = ArgbColors.color(0xFFE0C48AL)

        @JvmStatic fun newInteractionSource(): MutableInteractionSource = MutableInteractionSource()
    }
}
