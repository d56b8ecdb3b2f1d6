/*
 * Runs one pointer-input handler as a coroutine continuation bound to a PointerInputNode,
 * borrowing the node's density conversions. A handler suspends in awaitPointerEvent, which records
 * the requested pass and its continuation in awaiter. withTimeout arms a job on the node's scope
 * that fails that awaiter with EventTimeoutException after the delay. When the handler finishes,
 * resumeWith unregisters it from the node under handlersLock before passing the result on.
 */
package unnamed

import kotlin.Result
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max

class PointerInputHandlerCoroutine<R>(
    private val node: PointerInputNode,
    private val completion: Continuation<R>,
) : ScreenDensity by node, Continuation<R> {

    var awaiter: CancellableContinuation<PointerEvent>? = null
    var pass: PointerPass = PointerPass.Main

    override val context: CoroutineContext = EmptyCoroutineContext

    suspend fun awaitPointerEvent(pass: PointerPass): PointerEvent =
        suspendCancellableCoroutine { continuation ->
            this.pass = pass
            awaiter = continuation
        }

    // 最小触控尺寸超出节点尺寸部分的一半（宽、高打包为 Long）
    fun touchPadding(): Long {
        val node = this.node
        val minTouchSize = node.dpSizeToPxSize(requireHostNode(node).viewConfiguration.minimumTouchTargetSize)
        val size = node.size
        // Both packed values hold width in the high 32 bits and height in the low 32, but
        // minTouchSize holds float bits while size holds integers; e.g. a 48x48 minimum and a
        // 40x60 node give 4 horizontally and 0 vertically.
        val horizontal = max(0f, Float.fromBits((minTouchSize shr 32).toInt()) - (size shr 32).toInt()) / 2f
        val vertical = max(0f, Float.fromBits((minTouchSize and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2f
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    val viewConfiguration: ViewConfig
        get() = requireHostNode(node).viewConfiguration

    suspend fun <T> withTimeout(
        timeMillis: Long,
        block: suspend PointerInputHandlerCoroutine<R>.() -> T,
    ): T {
        // A non-positive timeout fails any pending wait at once, before block runs.
        if (timeMillis <= 0L) {
            awaiter?.resumeWith(Result.failure(EventTimeoutException(timeMillis)))
        }
        val job = node.coroutineScope.launch {
            delay(timeMillis)
            awaiter?.resumeWith(Result.failure(EventTimeoutException(timeMillis)))
        }
        try {
            return block(this)
        } finally {
            // Cancelling the timer in finally stops it from failing a later wait after block has
            // ended.
            job.cancel(TimeoutCancellation)
        }
    }

    suspend fun <T> withTimeoutOrNull(
        timeMillis: Long,
        block: suspend PointerInputHandlerCoroutine<R>.() -> T,
    ): T? {
        return try {
            withTimeout(timeMillis, block)
        } catch (e: EventTimeoutException) {
            null
        }
    }

    override fun resumeWith(result: Result<R>) {
        val node = this.node
        synchronized(node.handlersLock) {
            node.pointerHandlers.remove(this)
        }
        completion.resumeWith(result)
    }
}
