package unnamed

/** Failed state checks: an IllegalStateException with the caller's message. */
object StateChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
