package unnamed

import java.util.concurrent.CancellationException

/** Ends a flow early from inside its collector; [owner] is the collector that threw it. */
class AbortFlowException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
