package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The collector a completion action gets after a failure: emitting into it rethrows [cause]. */
class FlowFailure(@JvmField val cause: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw cause
    }
}

/** Runs a completion action (a suspend FlowCollector.(Throwable?) -> Unit) on [collector]; an error it throws keeps [cause] as suppressed. */
internal suspend fun runCompletionAction(collector: FlowCollector<*>, action: ComposeLambda3, cause: Throwable?) {
    try {
        action.invoke(collector, cause)
    } catch (e: Throwable) {
        if (cause != null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}

/** Calls a compiled two-argument suspend lambda (a Function3 taking the continuation last). */
internal suspend fun ComposeLambda3.invoke(first: Any?, second: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> invoke(first, second, continuation) }
