package unnamed

/** Java callers' names for kotlin.collections getOrNull and take. */
object CollectionHelpers {
    @JvmStatic fun <T> getOrNull(list: List<T>, index: Int): T? = list.getOrNull(index)
    @JvmStatic fun <T> take(iterable: Iterable<T>, n: Int): List<T> = iterable.take(n)
}
