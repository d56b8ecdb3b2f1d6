package unnamed

/** Holder of the exhaustive `when`'s failure (kotlin.NoWhenBranchMatchedException) under the callers' name. */
object CoroutineFailureHandler {
    @JvmStatic fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
    /** Guava's checkNotNull failure (a NullPointerException with the message). */
    @JvmStatic fun throwNull(message: String?): Nothing = throw NullPointerException(message)
}
