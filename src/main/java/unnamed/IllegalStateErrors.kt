package unnamed

/** Shrinker outline of check(): it throws IllegalStateException with the message. */
internal object IllegalStateErrors {
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
