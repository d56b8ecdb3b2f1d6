package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Builds a block that runs [producer] in a [StateProducerScope] wrapping [state] and the context
 * of the coroutine the block is launched in.
 */
internal fun stateProducerBlock(
    state: StateHolder,
    producer: suspend StateProducerScope.() -> Unit
): suspend CoroutineScope.() -> Unit = {
    producer(StateProducerScope(state, coroutineContext))
}
