package unnamed

import androidx.activity.BackEventCompat
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

// The library pieces SuspendCaseLambda's blocks name.

/**
 * One predictive back gesture as activity-compose's PredictiveBackHandler holds it (its internal OnBackInstance):
 * the channel the gesture's progress events go into, which the handler's onBack collects as a flow.
 */
class BackEventHolder {
    val channel = Channel<BackEventCompat>(capacity = Channel.BUFFERED, onBufferOverflow = BufferOverflow.SUSPEND)
}

/** A drag node's forEachDelta (kind 5): runs the given action on each drag delta, a packed Offset, until the drag ends. */
typealias DragBlock = suspend ((Offset) -> Unit) -> Unit

/**
 * Kind 14: a drag node's action on one drag delta: drags [scope] (a DragScope) by the delta's part along
 * [target] (the drag's Orientation).
 */
class ActionHelper(@JvmField val scope: Any?, @JvmField val kind: Int, @JvmField val target: Any?) : (Offset) -> Unit {
    override fun invoke(delta: Offset) {
        when (kind) {
            14 -> (scope as DragScope).dragBy(if (target == Orientation.Horizontal) delta.x else delta.y)
            else -> throw IllegalArgumentException("ActionHelper kind $kind is not written yet")
        }
    }
}

/** Kind 1: a snapshotFlow's block that reads [target], a State, so the flow emits its value on each change. */
class StateReader(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> (target as State<*>).value
        else -> throw IllegalArgumentException("StateReader kind $kind is not written yet")
    }
}

/**
 * Kind 2: collectAsState's collector: puts every value the flow emits into [receiver], the produceState scope
 * (a MutableState).
 */
class ChannelSender(@JvmField val receiver: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> (receiver as MutableState<Any?>).value = value
            else -> throw IllegalArgumentException("ChannelSender kind $kind is not written yet")
        }
    }
}

/** Kind 1: collectAsState's collection in its own context: collects [flow] into [receiver] as ChannelSender does. */
class ForwardingBlock(
    @JvmField val flow: Flow<Any?>,
    @JvmField val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> flow.collect(ChannelSender(receiver, 2))
            else -> throw IllegalArgumentException("ForwardingBlock kind $kind is not written yet")
        }
    }
}

/** The job a block waits for before it runs (kind 9). */
typealias Canceller = Job

/** A job handed to a [StoreHandler], with what runs before it and what runs after it whatever its end. */
class HandlerNode(@JvmField val onStart: (() -> Unit)?, @JvmField val onFinish: (() -> Unit)?)

/** Handles a [HandlerNode]'s job (kind 10). */
fun interface StoreHandler {
    suspend fun handle(node: HandlerNode)
}
