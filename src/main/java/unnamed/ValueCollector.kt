package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Collects a flow by handing every value to [action] (a suspend (Any?) -> Unit); [kind] and [receiver] are kept as the callers pass them. */
class ValueCollector(@JvmField val action: Any?, @JvmField val kind: Int, @JvmField val receiver: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (action as suspend (Any?) -> Unit)(value)
    }
}
