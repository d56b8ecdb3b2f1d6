package unnamed

/** Java callers' names for kotlin.collections functions. */
object CollectionsKt {
    @JvmStatic fun <T> take(items: Iterable<T>, n: Int): List<T> = items.take(n)

    @JvmStatic fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}
