package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The adapting collector of a DelegatingFlow: hands every value on to [downstream]; [kind] is kept as the callers pass it. */
class fn(@JvmField val downstream: FlowCollector<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
