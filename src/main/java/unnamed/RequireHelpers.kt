package unnamed

/** Shrinker outline of require(false): throws IllegalArgumentException with the message. */
object RequireHelpers {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
