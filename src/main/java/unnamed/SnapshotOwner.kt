package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateObserver

/** The owner of nodes as their snapshot reads see it: its snapshot observer. */
interface SnapshotOwner {
    fun getSnapshotObserver(): r33
}

/** The observer of snapshot reads for nodes: a runs a block and calls back when what it read changes. */
class r33(@JvmField val a: Reads) {
    class Reads {
        private val observer = SnapshotStateObserver { it() }.also { it.start() }

        /** Runs [block] reading state for [scope]; [onChanged] gets the scope when that state changes. */
        @Suppress("UNCHECKED_CAST")
        fun d(scope: Any, onChanged: Any, block: Function0<*>) =
            observer.observeReads(scope, onChanged as (Any) -> Unit) { block.invoke() }
    }
}

/** The one owner the callers' nodes share. */
object NodeOwner : SnapshotOwner {
    private val observer = r33(r33.Reads())

    override fun getSnapshotObserver(): r33 = observer
}
