package unnamed

/** Shrinker outline of require(): throws IllegalArgumentException with the message. */
object Preconditions {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
