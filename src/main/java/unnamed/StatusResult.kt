package unnamed

/** The outcome of a dispatched request as its status code (DispatchConsumer makes -3 of a missing result). */
class StatusResult(@JvmField val status: Int)
