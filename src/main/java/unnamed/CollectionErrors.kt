package unnamed

/** Shrinker outline: throws NoSuchElementException with the message. */
object CollectionErrors {
    @JvmStatic fun s(message: String): Nothing = throw NoSuchElementException(message)
}
