package unnamed

/** Failed state checks: an IllegalStateException with the caller's message. */
object StateChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** Guava's checkState failure with no message. */
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException()
}
