package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [flow] into [collector] and returns the error the upstream flow failed with, or null when it completed.
 * An error thrown by the collector itself is rethrown, not returned.
 */
internal suspend fun collectCatching(flow: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
    val fromDownstream = ValueHolder()
    try {
        flow.collect(DistinctFlowCollector(collector, fromDownstream))
    } catch (e: Throwable) {
        if (e === fromDownstream.value) throw e
        return e
    }
    return null
}
