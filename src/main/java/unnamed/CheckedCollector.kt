package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** takeWhile's collector: values pass to [downstream] while [scope] accepts them; the first one it rejects aborts the flow. */
class CheckedCollector<T>(
    private val scope: CollectorScope<T>,
    private val kind: Int,
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (!scope.test(value)) throw AbortFlowException(this)
        downstream.emit(value)
    }
}
