package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/** A source of events a callback reads. */
interface EventSource

/** A coroutine scope as remembered for its owner (a composable's remembered scope, under the callers' name). */
class ScopeHandle(@JvmField val scope: CoroutineScope) : CoroutineScope by scope

object SuspendHelpers {
    /** Runs [callback] on [source] for at most [timeoutMillis]; null when it has not finished by then. */
    @JvmStatic
    suspend fun runWithTimeout(callback: Lambda1?, timeoutMillis: Long, source: EventSource?): Any? =
        withTimeoutOrNull(timeoutMillis) { callback?.invoke(source) }
}
