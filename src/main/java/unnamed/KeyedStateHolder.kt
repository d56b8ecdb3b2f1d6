package unnamed

/** Values kept under StateKeys, as a preferences store holds them. */
class KeyedStateHolder(@JvmField val entries: MutableMap<StateKey, Any> = mutableMapOf()) {
	val values: Map<StateKey, Any> get() = entries
}
