package unnamed

/** Shrinker name for the failed check that throws IllegalStateException(message). */
object nu {
    @JvmStatic fun i(message: String): Nothing = ErrorLog.logError(message)
}
