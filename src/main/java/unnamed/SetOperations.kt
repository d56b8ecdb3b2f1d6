package unnamed

/** Java callers' names for kotlin.collections.SetsKt plus and minus of one element. */
object SetOperations {
    @JvmStatic fun <T> plus(set: Set<T>, element: T): Set<T> = set + element
    @JvmStatic fun <T> minus(set: Set<T>, element: T): Set<T> = set - element
}
