/*
 * Wraps an upstream flow so a completion transform runs after collection: on failure it goes
 * through runCompletionAction before the cause is rethrown, and on success it gets a SafeCollector
 * and a null cause.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CatchingFlow<T>(
    private val upstream: Flow<T>,
    private val transform: ComposeLambda3
) : Flow<T> {

    // Runs the transform once after the upstream finishes, with the failure cause or null.
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (cause: Throwable) {
            val exception = FlowFailure(cause)
            runCompletionAction(exception, transform, cause)
            // Rethrowing passes the upstream failure on to the caller, so the success path below
            // never runs after an error.
            throw cause
        }

        val safeCollector = SafeCollector(collector, currentCoroutineContext())
        try {
            transform.invoke(safeCollector, null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

}
