package unnamed

/** Callers' name for the require() failure path: throws IllegalArgumentException with the message. */
object ArgumentChecks {
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
