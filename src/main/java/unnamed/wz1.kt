package unnamed

/** Shrinker name of a failed-precondition helper: c throws IllegalStateException with the message. */
object wz1 {
    @JvmStatic fun c(message: String): Nothing = throw IllegalStateException(message)
}
