package unnamed

/** kotlin.error(message) for Java callers. */
object Failures {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
