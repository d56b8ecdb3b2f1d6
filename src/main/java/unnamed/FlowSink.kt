package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector a suspended collect keeps in its frame. */
interface FlowSink : FlowCollector<Any?>
