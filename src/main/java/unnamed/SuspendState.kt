package unnamed

/** A value a suspended [SuspendWorker] step keeps in its frame (ResultContinuation.state) across resumption. */
class SuspendState(@JvmField var value: Any?)
