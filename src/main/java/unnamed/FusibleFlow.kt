package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A flow that can take a context and buffer itself (what flowOn/buffer ask of it). */
interface FusibleFlow<T> : Flow<T> {
    fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T>
}

/** Marks a null value stored in a [StateFlowImpl]. */
@JvmField internal val NULL: Any = Any()

/** A state flow collected through a buffer of [capacity] in [context]. */
internal fun <T> Flow<T>.fuseStateFlow(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
    val buffered = buffer(capacity, onBufferOverflow)
    return if (context == EmptyCoroutineContext) buffered else buffered.flowOn(context)
}
