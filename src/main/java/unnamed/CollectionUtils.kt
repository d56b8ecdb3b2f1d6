package unnamed

/** Java callers' name for kotlin.collections.sortedWith. */
object CollectionUtils {
    @JvmStatic fun <T> sortedWith(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)
    @JvmStatic fun <T> first(list: List<T>): T = list.first()
    @JvmStatic fun <T> take(iterable: Iterable<T>, n: Int): List<T> = iterable.take(n)
}
