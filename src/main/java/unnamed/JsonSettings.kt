package unnamed

/** The two Json settings the descriptor lookups read: b ignoreUnknownKeys, g useAlternativeNames. */
class JsonSettings(@JvmField val b: Boolean, @JvmField val g: Boolean)
