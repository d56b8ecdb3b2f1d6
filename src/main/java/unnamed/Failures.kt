/*
 * Static helpers that only throw. Each returns Nothing, so a call can stand as an expression that
 * never completes.
 */
package unnamed

/** Outlined throws: each builds the message from its parts and throws. */
object Failures {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    /**
     * The parts are joined with no separator, so "index ", 3 gives "index 3". A null part becomes
     * "null".
     */
    @JvmStatic fun illegalArgument(vararg parts: Any?): Nothing = throw IllegalArgumentException(parts.joinToString(""))

    @JvmStatic fun report(message: String): Nothing = throw IllegalStateException(message)

    /**
     * The value follows the prefix: "bad: " and 5 give "bad: 5".
     */
    @JvmStatic fun reportInvalid(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun nothingReturned(): Nothing = StateErrors.neverReturns()
}
