package unnamed

/** A stored value read at a version: run reads it (the flag says whether the caller holds the write lock), load reads it afresh. */
interface SuspendableTask {
    suspend fun read(locked: Boolean): Any?
    suspend fun load(): Any?
    fun count(): VersionCount

    companion object {
        suspend fun run(task: SuspendableTask, locked: Boolean): Any? = task.read(locked)

        /** The same read as [run], under the name a read-with-outcome uses. */
        suspend fun execute(task: SuspendableTask, locked: Boolean): Any? = task.read(locked)
    }
}

/** The version a stored value was read at. */
fun interface VersionCount {
    fun value(): Int

    /** The version, as a failed read records it. */
    fun code(): Int = value()
}

/** A read result: a KeyedResult or a FailureResult. */
typealias TaskResult = Any

/** A value read, its hash as its key, and the version it was read at. */
class KeyedResult(@JvmField val hash: Int, @JvmField val version: Int, @JvmField val value: Any?)

/** The version a task's value was read at, as a failed read records it. */
fun SuspendableTask.errorInfo(): VersionCount = count()
