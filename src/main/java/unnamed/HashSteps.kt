package unnamed

/** Shrinker outline of the data-class hash fold for a boolean field: (hash + value's hash) * multiplier. */
object HashSteps {
    @JvmStatic fun addBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier
}
