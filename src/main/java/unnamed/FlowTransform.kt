/*
 * A flow whose collection behaviour is picked by kind: 0 runs a start action on a SafeCollector
 * and then collects the source, 1 collects the source and passes any caught failure to a handler,
 * 2 collects the source through a MappingCollector, and any other kind collects a nested
 * FlowTransform into a CheckedCollector. Source and transform are stored untyped and cast only
 * inside collect, so a kind that does not match the stored values fails with a ClassCastException
 * at collection time.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class FlowTransform : Flow<Any?> {

    @JvmField val kind: Int;
    @JvmField val transform: Any?;
    @JvmField val source: Any?;

    constructor(source: Flow<Any?>, transform: SuspendFunction22<FlowCollector<Any?>, Continuation<*>, *>, kind: Int) {
        this.kind = kind;
        this.source = source;
        this.transform = transform;
    }

    /**
     * Takes the same values as the typed constructor, in a different order and without type
     * checks.
     */
    constructor(transform: Any?, kind: Int, source: Any?) {
        this.kind = kind;
        this.transform = transform;
        this.source = source;
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                // Runs the start action on a safe collector before the upstream flow is collected.
                val safeCollector = SafeCollector(collector, coroutineContext);
                try {
                    (transform as suspend FlowCollector<Any?>.() -> Unit)(safeCollector);
                } finally {
                    // Runs in finally so the safe collector is released even when the start action
                    // throws.
                    safeCollector.releaseIntercepted();
                }
                (source as Flow<Any?>).collect(collector);
            }

            1 -> {
                // Collects the upstream flow and hands a caught failure to the handler.
                val error = collectCatching(source as Flow<Any?>, collector);
                if (error != null) {
                    (transform as suspend FlowCollector<Any?>.(Throwable) -> Unit)(collector, error);
                }
            }

            2 -> {
                // A fresh holder per collect call keeps separate collections from sharing state.
                val holder = ResultHolder();
                (source as Flow<Any?>).collect(MappingCollector<Any?>(holder, collector, transform as Function2<Any?, Any?, Any?>, 2));
            }

            else -> {
                val checkedCollector = CheckedCollector<Any?>(source as CollectorScope<Any?>, 0, collector);
                try {
                    (transform as FlowTransform).collect(checkedCollector);
                } catch (e: AbortFlowException) {
                    // Only an abort raised by this collector ends the flow quietly.
                    if (e.owner !== checkedCollector) throw e;
                }
            }
        }
    }
}
