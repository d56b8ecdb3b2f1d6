package unnamed

/** A stored value read at a version: run reads it (the flag says whether the caller holds the write lock), load reads it afresh. */
interface SuspendableTask {
    suspend fun read(locked: Boolean): Any?
    suspend fun load(): Any?
    fun count(): VersionCount

    companion object {
        suspend fun run(task: SuspendableTask, locked: Boolean): Any? = task.read(locked)
    }
}

/** The version a stored value was read at. */
fun interface VersionCount {
    fun value(): Int
}

/** A read result: a KeyedResult or a FailureResult. */
typealias TaskResult = Any

/** A value read, its hash as its key, and the version it was read at. */
class KeyedResult(@JvmField val hash: Int, @JvmField val version: Int, @JvmField val value: Any?)
