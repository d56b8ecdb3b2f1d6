/*
 * Suspend callables that forward to handleError on a Recoverable or to fetch on a ValueSource.
 */
package unnamed

class ErrorHandlingSuspend(private val source: Recoverable) {

    suspend operator fun invoke() {
        source.handleError()
    }
}

class FetchIgnoringFlag {

    // The flag is not used.
    suspend operator fun invoke(source: ValueSource, flag: Boolean): Any? = source.fetch()
}
