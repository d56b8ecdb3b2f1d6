package unnamed

/** Java callers' name for kotlin.collections.EmptySet, the empty read-only set. */
object EmptySet : Set<Any?> by emptySet()
