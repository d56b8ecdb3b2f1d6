/*
 * Both modes share one ValueHolder with whoever built the collector. Mode 0 reads and writes the
 * last forwarded value there. Mode 1 writes any caught throwable there, so it stays in the holder
 * after the rethrow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// type 0 forwards only values that differ from the last one seen;
// type 1 records an error thrown downstream before rethrowing it.
internal class DistinctFlowCollector<T> private constructor(
    val type: Int,
    val downstream: FlowCollector<T>,
    val lastValueHolder: ValueHolder
) : FlowCollector<T> {

    constructor(flow: DistinctFlow, lastValueHolder: ValueHolder, downstream: FlowCollector<T>) : this(0, downstream, lastValueHolder)
    constructor(downstream: FlowCollector<T>, lastValueHolder: ValueHolder) : this(1, downstream, lastValueHolder)

    override suspend fun emit(value: T) {
        if (type == 0) {
            val last = lastValueHolder.value
            // The identity check against NO_VALUE lets the first value through whatever it is.
            // After that, `!=` equality decides, so an equal but separate object is dropped.
            if (last === SearchScreenHost.NO_VALUE || last != value) {
                // The holder is updated before the emit, so a value counts as seen even if
                // downstream throws.
                lastValueHolder.value = value
                downstream.emit(value)
            }
        } else {
            try {
                downstream.emit(value)
            } catch (e: Throwable) {
                lastValueHolder.value = e
                throw e
            }
        }
    }
}
