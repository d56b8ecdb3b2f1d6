package unnamed

/** A dependency graph that cannot be built; kind 1 is a cycle. */
class ComponentError(message: String, val kind: Int) : RuntimeException(message)
