package unnamed

/** Java callers' name for kotlin.collections.sortedWith. */
object CollectionUtils {
    @JvmStatic fun <T> sortedWith(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)
}
