package unnamed

/** Outlined throws of the decompiled coroutine bodies. */
object StateErrors {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun neverReturns(): Nothing {
        ResultChecks.throwNothingValue()
        throw IllegalStateException()
    }
}
