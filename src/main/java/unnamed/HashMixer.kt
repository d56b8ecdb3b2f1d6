package unnamed

/** Shrinker outline of the data-class hash fold: (hash + value) * multiplier. */
object HashMixer {
    @JvmStatic fun combine(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier
}
