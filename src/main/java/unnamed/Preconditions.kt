package unnamed

/** Shrinker outline of require(): throws IllegalArgumentException with the message. */
object Preconditions {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** Outline of check(): throws IllegalStateException with the message. */
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
