package unnamed

import android.util.Log
import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.FluentFuture
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/** The camera controls a capture pipeline drives; [focusMeteringControl] runs its exposure triggers. */
class CameraController(@JvmField val focusMeteringControl: FocusMeteringControl)

/** The camera's focus and exposure triggers. */
interface FocusMeteringControl {
    /** Starts an auto-exposure precapture trigger; [completer] is completed when it has converged. */
    fun triggerAePrecapture(completer: FutureCompleter)

    /** Cancels the running autofocus and/or auto-exposure triggers. */
    fun cancelTriggers(cancelAfTrigger: Boolean, cancelAePrecaptureTrigger: Boolean)
}

/** The state of one capture request: whether an auto-exposure trigger ran for it. */
class PipelineState {
    @JvmField var aeTriggered = false
}

/**
 * Completes [future] (CallbackToFutureAdapter's Completer): [tag] names what it waits for, and
 * [cancellationFuture] is completed when the future is cancelled.
 */
class FutureCompleter {
    @JvmField var future: CompleterFuture? = null
    @JvmField var cancellationFuture: SettableResult? = null
    @JvmField var tag: Any? = null

    fun set(value: Any?): Boolean = future?.set(value) ?: false

    fun setException(failure: Throwable): Boolean = future?.setException(failure) ?: false
}

/** The future a FutureCompleter completes; cancelling it completes the completer's cancellation future. */
class CompleterFuture(private val completer: FutureCompleter) : AbstractFuture<Any?>() {
    public override fun set(value: Any?): Boolean = super.set(value)

    public override fun setException(throwable: Throwable): Boolean = super.setException(throwable)

    override fun afterDone() {
        if (isCancelled) completer.cancellationFuture?.set(null)
    }
}

/** A future set from outside (Guava's SettableFuture). */
class SettableResult : AbstractFuture<Any?>() {
    public override fun set(value: Any?): Boolean = super.set(value)
}

/** Guava's Futures under the capture pipeline's names. */
object FutureUtils {
    @JvmStatic fun immediateFuture(value: Any?): ListenableFuture<Any?> = Futures.immediateFuture(value)

    @JvmStatic fun transform(future: ListenableFuture<Any?>, function: FunctionAdapter, executor: Executor): ListenableFuture<Any?> =
        Futures.transform(future, function, executor)
}

/** A future chained with transforms (Guava's FluentFuture). */
object FutureChain {
    @JvmStatic fun from(future: ListenableFuture<Any?>): ListenableFuture<Any?> = FluentFuture.from(future)
}

/** A Guava Function running [function] ([kind] is the shrinker's case number of this adapter). */
class FunctionAdapter(private val kind: Int, private val function: FunctionLambda) : com.google.common.base.Function<Any?, Any?> {
    override fun apply(input: Any?): Any? = function(input)
}

/** Maps a finished trigger's result to the step's answer: true, the trigger ran ([kind] 4, the case used). */
class FunctionLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = true
}

object LogUtils {
    /** Logs [message] under [tag] at debug level. */
    @JvmStatic fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
