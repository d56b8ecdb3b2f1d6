package unnamed

/** Shrinker outline of check(false) in the node code: throws IllegalStateException with the message. */
object NodeErrors {
    @JvmStatic fun c(message: String): Nothing = throw IllegalStateException(message)
}
