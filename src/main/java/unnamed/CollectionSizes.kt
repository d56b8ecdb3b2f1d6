package unnamed

/** Java callers' name for collectionSizeOrDefault: the size of a collection, else the default. */
object CollectionSizes {
    @JvmStatic fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
