package unnamed

/** Java callers' names for kotlin.collections functions. */
object CollectionUtils {
    @JvmStatic fun <T> first(list: List<T>): T = list.first()
    @JvmStatic fun <T> take(iterable: Iterable<T>, n: Int): List<T> = iterable.take(n)
}
