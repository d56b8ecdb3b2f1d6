package unnamed

/** kotlin.collections' collectionSizeOrDefault: a collection's size, else the given default. */
object IterableUtils {
    @JvmStatic fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
