package unnamed

import androidx.collection.MutableScatterSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

// The receivers of DispatchingFunction's selectors 0, 9, 13 and 14: bound callbacks that no file of the app
// builds, written as plain classes with what those cases use.

/**
 * Requests kept while a sync runs (selector 0): startSync opens the sync's job, finishSync ends it. A request
 * in [requests] or [pendingRequest] is cancelled through [onCancel] when the sync is switched off.
 */
class RequestManager(private val scope: CoroutineScope, private val onCancel: suspend (Request) -> Unit = {}) {
    @JvmField var activeJob: Job? = null
    @JvmField val requests = MutableScatterSet<Request>()
    @JvmField var pendingRequest: Request? = null

    fun getScope(): CoroutineScope = scope

    fun startSync() {
        if (activeJob == null) activeJob = Job()
    }

    fun finishSync() {
        activeJob?.cancel()
        activeJob = null
    }

    suspend fun cancel(request: Request) = onCancel(request)
}

/** Cancels one request of a [RequestManager] (kind 0: from the table, 1: the pending one). */
class CancelRequestTask(
    private val manager: RequestManager,
    private val request: Request,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.cancel(request)
}

/** Where selector 9 hands a failure. */
fun interface FailureSink {
    fun report(error: Throwable)
}

/** Selector 13's event: when it happened. */
class DelayedEvent(@JvmField val timestamp: Long)

/** Selector 13's receiver: its coroutine scope and its attributes by key (the segment under [AttributeKeys.ATTRIBUTE_KEY]). */
open class Timeline(private val scope: CoroutineScope) {
    @JvmField val attributes = HashMap<Any, Any?>()

    fun getScope(): CoroutineScope = scope
}

object AttributeKeys {
    @JvmField val ATTRIBUTE_KEY: Any = Any()
}

/** A part of a [Timeline] that plays from an event's time; the callback is told when it has played. */
fun interface Segment {
    suspend fun play(timeline: Timeline, timestamp: Long, callback: SegmentCallback)
}

/** Told by a [Segment] that it has played from [timestamp]. */
class SegmentCallback(@JvmField val timeline: Timeline, @JvmField val timestamp: Long) {
    @JvmField var played: Boolean = false
}

/** Plays [segment] of [timeline] from [timestamp] (selector 13). */
class SegmentTask(
    private val timeline: Timeline,
    private val timestamp: Long,
    private val segment: Segment,
    private val callback: SegmentCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = segment.play(timeline, timestamp, callback)
}

/** Selector 14's receiver: its second list of listeners, to which the callback adds one. */
class DualIr2Holder {
    @JvmField val second: MutableList<Function1<*, *>> = ArrayList()
}
