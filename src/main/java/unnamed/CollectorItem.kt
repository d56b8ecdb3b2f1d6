package unnamed

/** An item ItemsCollector walks; a null entry ends the walk with an error. */
interface CollectorItem

/** Where ItemsCollector's items come from; the collector keeps it for its owner. */
interface DataSource

/** The options ItemsCollector was started with. */
interface LoaderOptions

/** The tag of the request ItemsCollector collects for. */
interface RequestTag

/** What ItemsCollector reports when it stops: the current [value], and whether its coroutine was still [active]. */
data class FlowSnapshot(val value: Any?, val active: Boolean)
