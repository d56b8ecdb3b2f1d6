package unnamed

/** Java callers' name for kotlin's error(message): throws IllegalStateException. */
object ErrorLog {
    @JvmStatic fun fail(message: String): Nothing = error(message)
}
