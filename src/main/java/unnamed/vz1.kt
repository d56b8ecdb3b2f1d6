package unnamed

/** Shrinker name of require's failure: a throws IllegalArgumentException with the message. */
object vz1 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
