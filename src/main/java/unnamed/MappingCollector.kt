package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * dropWhile's collector: values are skipped while [predicate] (a compiled suspend (T) -> Boolean) holds;
 * from the first value it rejects, [matched] is set and every value goes to [downstream].
 */
class MappingCollector<T>(
    private val matched: ResultHolder,
    private val downstream: FlowCollector<T>,
    private val predicate: Function2<Any?, Any?, Any?>,
    private val kind: Int
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        if (matched.value) {
            downstream.emit(value)
        } else if (!(predicate as suspend (T) -> Boolean)(value)) {
            matched.value = true
            downstream.emit(value)
        }
    }
}
