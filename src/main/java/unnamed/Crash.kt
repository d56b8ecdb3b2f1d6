package unnamed

/** Shrinker outlines of require/check failures: they throw. */
internal object Crash {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
