package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/** Shrunk name of kotlin.coroutines.Continuation, as the hand-built suspend lambdas pass it. */
typealias hi0 = Continuation<Any?>

/**
 * A suspend lambda's frame (the compiler's SuspendLambda): [create] makes a fresh frame for a completion,
 * [invokeSuspend] runs its state machine, and a resume feeds the result back in until it finishes.
 */
abstract class wf4(@JvmField val arity: Int, @JvmField val completion: hi0?) : hi0 {
    abstract fun create(completion: hi0): hi0

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = completion!!.context

    override fun resumeWith(result: kotlin.Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.fold({ it }, { gj3.Failure(it) }))
            if (value === COROUTINE_SUSPENDED) return
            kotlin.Result.success(value)
        } catch (failure: Throwable) {
            kotlin.Result.failure(failure)
        }
        completion!!.resumeWith(outcome)
    }
}

/** Shrunk name of kotlin.coroutines.intrinsics: the marker a suspended call returns. */
object xj0 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** Shrunk name of kotlin's ResultKt: a failed result a frame is resumed with, and its check. */
object gj3 {
    class Failure(@JvmField val exception: Throwable)

    /** Throws the failure a frame was resumed with (throwOnFailure). */
    @JvmStatic fun u(result: Any?) {
        if (result is Failure) throw result.exception
    }
}

/** An anchored drag's state: [h] sets the target the drag runs to. */
open class da {
    @JvmField var dragTarget: Any? = null

    fun h(target: Any?) {
        dragTarget = target
    }
}

/** A drag body, run with the drag state and the latest restart input. */
fun interface ij1 {
    suspend fun run(state: da, input: Any?)
}

/** The inputs a drag restarts on: the state's current target. */
class v9(@JvmField val state: da, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.dragTarget
}

/** The drag body for one restart input. */
class x(@JvmField val block: ij1, @JvmField val state: da, @JvmField val completion: hi0?, @JvmField val kind: Int) {
    suspend fun run(input: Any?) = block.run(state, input)
}

/** A tooltip's state: [a] dismisses it. */
fun interface yn4 {
    fun a()
}

/** A tooltip's show body, suspended while it shows. */
fun interface zm0 {
    suspend fun run()
}

/** The show body run under the tooltip's timeout. */
class xn4(@JvmField val action: zm0, @JvmField val completion: hi0?, @JvmField val kind: Int) {
    suspend fun run() = action.run()
}

/** A timeout of [time] ms around the rest of [completion]'s work. */
class cn4(@JvmField val time: Long, @JvmField val completion: hi0)

/** Shrunk name of the timeout setup (withTimeout's body). */
object tp3 {
    /** Runs [block] within [timeout]; returns its result, or COROUTINE_SUSPENDED if it suspended. */
    @JvmStatic fun l(timeout: cn4, block: xn4): Any? =
        (suspend { withTimeout(timeout.time) { block.run() } }).startCoroutineUninterceptedOrReturn(timeout.completion)
}

/** Thrown by a drag body that finished, to end the restart loop. */
private class DragFinished : RuntimeException()

/** Runs [block] for each new value of [inputs], cancelling the run for the previous one, until a run finishes. */
internal suspend fun restartOnChange(inputs: () -> Any?, block: suspend (Any?) -> Unit) {
    try {
        coroutineScope {
            var previous: Job? = null
            snapshotFlow(inputs).collect { input ->
                previous?.cancelAndJoin()
                previous = launch(start = CoroutineStart.UNDISPATCHED) {
                    block(input)
                    throw DragFinished()
                }
            }
        }
    } catch (_: DragFinished) {
    }
}
