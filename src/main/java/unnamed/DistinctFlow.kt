package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits the values of [upstream] that differ from the one emitted before (distinctUntilChanged). */
class DistinctFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val last = ValueHolder()
        last.value = SearchScreenHost.NO_VALUE
        upstream.collect(DistinctFlowCollector(this, last, collector))
    }
}
