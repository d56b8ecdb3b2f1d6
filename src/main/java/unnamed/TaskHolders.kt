package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/** Callers' name for kotlinx.coroutines' launch; bit 0 of mask: no context given, bit 1: default start. */
object CoroutineBuilders {
    /** kotlinx.coroutines' withContext, called with the continuation as compiled code calls it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun withContext(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
        (suspend { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) })
            .startCoroutineUninterceptedOrReturn(continuation)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    /** launch as compiled code calls launch$default, answering the job as a TaskJob. */
    @JvmStatic fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): TaskJob =
        CoroutineLauncher.launch(scope, context, block, mask)
}

/** Callers' name for androidx.lifecycle's viewModelScope. */
object AppHelpers {
    @JvmStatic fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The customer-service QR code from the assets; null when it does not decode. */
    @JvmStatic fun renderBitmap(context: Context): Bitmap? = context.assets.open("account/kf_code.png").use(BitmapFactory::decodeStream)

    /** Writes the picture into the photos as JPEG, as TaskContinuation's tag 5 does; false when that fails. */
    @JvmStatic fun saveBitmap(context: Context, bitmap: Bitmap): Boolean = TaskContinuation(context, bitmap, null, 5).invokeSuspend(Unit) as Boolean
}

/** Callers' name for the background dispatcher a launch runs on: kotlinx.coroutines' Dispatchers.IO. */
object BackgroundDispatcher {
    @JvmField val INSTANCE: CoroutineDispatcher = Dispatchers.IO
}

/** Compose stability fields the shrinker left as static reads before a state is read; nothing reads the value. */
object LoadingEffects {
    @JvmField val stability: Int = 0
}

object ExpandEffects {
    @JvmField val stability: Int = 0
}

/** Callers' names for kotlinx.coroutines' Job helpers. */
object Jobs {
    @JvmStatic fun getJob(context: CoroutineContext): Job = context.job
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic fun invokeOnCompletion(job: Job, onCancelling: Boolean, handler: (Throwable?) -> Unit): DisposableHandle =
        job.invokeOnCompletion(onCancelling, true, handler)
    @JvmStatic fun supervisor(): Job = kotlinx.coroutines.SupervisorJob()
}

/**
 * The state of one blocking call that its job's cancellation may interrupt, as kotlinx.coroutines'
 * runInterruptible keeps it: 0 running, 1 interrupting, 2 interrupted, 3 done.
 */
class BlockingCompletion : (Throwable?) -> Unit {
    @Volatile @JvmField var _state: Int = 0
    private val target: Thread = Thread.currentThread()
    @JvmField var cancelHandle: DisposableHandle? = null

    /** Interrupts the blocked thread once the job is cancelled while the call runs. */
    override fun invoke(cause: Throwable?) {
        while (true) {
            val state = _state
            if (state != 0) return
            if (stateUpdater.compareAndSet(this, 0, 1)) {
                target.interrupt()
                _state = 2
                return
            }
        }
    }

    /** Ends the call: drops the completion handler and clears an interrupt meant for it. */
    fun release() {
        while (true) {
            val state = _state
            if (state == 1) continue
            if (state == 2 || stateUpdater.compareAndSet(this, state, 3)) {
                if (state == 2) Thread.interrupted()
                break
            }
        }
        cancelHandle?.dispose()
    }

    companion object {
        @JvmField val stateUpdater: AtomicIntegerFieldUpdater<BlockingCompletion> =
            AtomicIntegerFieldUpdater.newUpdater(BlockingCompletion::class.java, "_state")

        @JvmStatic fun throwInvalidState(state: Int): Nothing = throw IllegalStateException("Illegal state $state")
    }
}
