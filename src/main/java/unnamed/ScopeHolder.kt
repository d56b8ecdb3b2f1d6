package unnamed

/** The content scope a slot lambda receives (a sheet's ColumnScope), as the Java slot bodies are handed it. */
class ScopeHolder(@JvmField val scope: Any?)
