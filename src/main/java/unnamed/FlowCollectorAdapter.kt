package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Mode 0 collects [source] through an adapting collector; any other mode runs
 * [source] as a flow block for the collector.
 */
class DelegatingFlow(val mode: Int, val source: Any) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            // A source of the wrong type fails with ClassCastException on collect, not when the
            // flow is built.
            0 -> (source as vc1).collect(fn(collector, 2))
            else -> flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
        }
    }
}
