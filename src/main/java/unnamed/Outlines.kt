package unnamed

/** Shrinker outline of the data-class hash fold for an int field: (hash + value's hash) * multiplier. */
object Outlines {
    @JvmStatic fun addInt(value: Int, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
