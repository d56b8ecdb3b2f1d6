package unnamed

/** Shrinker outline: throws an index error with the given message. */
object Exceptions {
    @JvmStatic fun indexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
