package unnamed

/** Shrinker holder of kotlin.collections helpers: u0 is collectionSizeOrDefault. */
object ra0 {
    @JvmStatic fun u0(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
