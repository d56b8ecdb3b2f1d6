package unnamed

/** What ErrorHandlingSuspend hands an error on to: it recovers in its own way. */
interface Recoverable {
    suspend fun handleError()
}

/** The value a ValueSource exposes: the delegate it hands its values on to. */
fun ValueSource.fetch(): Any? = delegate
