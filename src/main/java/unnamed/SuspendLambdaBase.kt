package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The decompiled bodies' name for kotlin.coroutines.jvm.internal.SuspendLambda: the frame of a
 * suspend lambda of [arity] parameters. [create] copies the lambda for a call, [invokeSuspend] runs
 * the body up to its next suspension, and resumeWith hands a finished body's result (or failure) on
 * to [completion], as the library's BaseContinuationImpl does. The library class is internal and
 * its create takes Continuation<*>, so the bodies' overrides are declared here.
 */
abstract class SuspendLambdaBase(
    @JvmField val arity: Int,
    @JvmField val completion: Continuation<Any?>?,
) : Continuation<Any?> {

    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?>

    /** [result] is the raw resume value: the value itself, or the failure of ResultChecks.failureOf. */
    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(if (failure != null) ResultChecks.failureOf(failure) else result.getOrNull())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
