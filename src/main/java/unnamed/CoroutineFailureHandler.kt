package unnamed

/** Holder of the exhaustive `when`'s failure (kotlin.NoWhenBranchMatchedException) under the callers' name. */
object CoroutineFailureHandler {
    @JvmStatic fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}
