/*
 * Holds a state created from an initial item. After walking the items list, it hands the state's
 * value and the coroutine's active flag to the continuation.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class ItemsCollector(
    val items: List<CollectorItem?>,
    item: Any?,
    val dataSource: DataSource,
    loaderOptions: LoaderOptions,
    val continuation: (FlowSnapshot) -> Unit,
    tag: RequestTag,
) : FloatStateHolder {
    val state = StateFactory.create(item)
    var awaitingFirst = true

    // Walks the items, then always reports the current state and whether the coroutine is still active
    suspend fun collectItems() {
        try {
            for (i in 0 until items.size) {
                // A null element throws here, but the finally block still clears awaitingFirst and
                // reports.
                items[i]!!
            }
        } finally {
            val currentCoroutineContext = CoroutineContexts.isActive(coroutineContext)
            awaitingFirst = false
            continuation(FlowSnapshot(state.value, currentCoroutineContext))
        }
    }

    override val value: Any? get() {
        return state.value
    }
}
