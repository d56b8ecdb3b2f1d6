package unnamed

/** Shrinker outlines of hash steps. */
object Outlines {
	/** One data-class hash step: (hash + value) * multiplier. */
	@JvmStatic fun addInt(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier
}
