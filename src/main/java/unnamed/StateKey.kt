package unnamed

/** A key of a KeyedStateHolder, known by its name. */
data class StateKey(@JvmField val name: String)
