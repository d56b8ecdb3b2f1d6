package unnamed

/** Runs a suspend operation on an argument; its frame is [SuspendingContinuation]. */
object SuspendingOperation {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic suspend fun execute(operation: Any?, argument: Any?): Any? = (operation as suspend (Any?) -> Any?)(argument)
}
