/*
 * Starts a coroutine in a caller's scope, taking the block as a raw two-argument function.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx.coroutines' launch for the decompiled Java callers (launch$default: null context, default start). */
object CoroutineHelpers {
    /**
     * A null context becomes EmptyCoroutineContext, which adds nothing to the scope's own context;
     * flags is never read, so launch uses its default start.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, flags: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}
