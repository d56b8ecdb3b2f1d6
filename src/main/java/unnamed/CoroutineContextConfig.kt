package unnamed

/** Three settings RequestGate builds its FlowCollectorAdapter with (the code never reads them back). */
class CoroutineContextConfig(@JvmField val first: Int, @JvmField val context: Any?, @JvmField val last: Int)
