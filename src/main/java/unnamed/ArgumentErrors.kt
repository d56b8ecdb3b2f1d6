package unnamed

/** Outlined throw of IllegalArgumentException with the given message. */
object ArgumentErrors {
    @JvmStatic fun g(message: String): Nothing = throw IllegalArgumentException(message)
}
