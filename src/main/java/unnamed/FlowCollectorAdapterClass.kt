package unnamed

/** Holds a size and a CoroutineContextConfig as RequestGate builds it (the code never reads them back). */
class FlowCollectorAdapter(@JvmField val size: Int, @JvmField val config: CoroutineContextConfig)
