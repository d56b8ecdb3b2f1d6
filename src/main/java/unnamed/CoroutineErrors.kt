package unnamed

/** Outlined throws: each throws the exception its name says with the given message. */
object CoroutineErrors {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun report(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun unreachable(): Nothing = throw IllegalStateException("unreachable")
}
