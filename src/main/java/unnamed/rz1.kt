package unnamed

/** Shrinker name for a failed require: throws IllegalArgumentException(message). */
object rz1 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
