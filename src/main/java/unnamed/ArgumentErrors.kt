package unnamed

/** Outlined throw of IllegalArgumentException with the given message. */
object ArgumentErrors {
    @JvmStatic fun g(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun reportCount(expected: Int, actual: Int, operation: String, requirement: String): Nothing =
        throw IllegalArgumentException("$operation$requirement$expected parameters found $actual")
}
