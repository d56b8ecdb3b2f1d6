package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.geometry.Offset
import app.pelreria.data.repository.HistoryRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive

// MERGE NOTE (cb-a): copies of declarations that cb-c (CoroutineBodyPartsC.kt) and cb-b
// (CoroutineBodyPartsB.kt) claimed, so cases 0-9 compile on this branch alone. At the merge keep
// theirs and delete this file, adding ScrollController.scroll (below) to cb-b's interface.

private fun startWith(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation)

/** A coroutine scope (kotlinx.coroutines.CoroutineScope). */
typealias CoroutineScopeHandle = CoroutineScope

/** The scope's context, as compiled code reads it through getCoroutineContext(). */
fun CoroutineScope.coroutineContext(): CoroutineContext = coroutineContext

/** Callers' names for kotlinx.coroutines' context checks. */
object ContextJobs {
    @JvmStatic fun isActive(context: CoroutineContext): Boolean = context.isActive

    @JvmStatic fun ensureActive(context: CoroutineContext) = context.ensureActive()
}

/** A channel of any element (kotlinx.coroutines.channels.Channel). */
typealias EventChannel = Channel<Any?>

/** ReceiveChannel.receive, called with the continuation as compiled code calls it. */
fun Channel.Factory.receive(channel: ReceiveChannel<Any?>, continuation: Continuation<Any?>): Any? =
    startWith(continuation) { channel.receive() }

/**
 * Suspend lambdas with two captured values, in their compiled form (invoke(receiver, continuation));
 * [kind] selects the body. Kind 19 hands [second] (the autosave's outcome) to [first], a
 * SaveCallback.
 */
class StateBlock(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? = when (kind) {
        19 -> (first as (Boolean?) -> Unit).invoke(second as Boolean?)
        else -> throw IllegalStateException("StateBlock has no body of kind $kind")
    }
}

/** HistoryRepository.getCreditBalance, called with the continuation as compiled code calls it. */
fun HistoryRepository.getCreditBalance(continuation: Continuation<Any?>): Any? =
    startWith(continuation) { getCreditBalance() }

/** A scrollable node's scrolling logic (foundation's ScrollingLogic is internal). */
interface ScrollController {
    /** Scrolls by [delta] (a fling when [isFling]) and answers the consumed offset, or COROUTINE_SUSPENDED. */
    fun dispatchScroll(delta: Offset, isFling: Boolean, continuation: Continuation<Any?>): Any?

    /**
     * Runs [block] (a suspend lambda over the scroll scope, in its compiled form) as one scroll at
     * [priority], as ScrollableState.scroll does; answers COROUTINE_SUSPENDED or its end.
     */
    fun scroll(priority: MutatePriority, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any?
}
