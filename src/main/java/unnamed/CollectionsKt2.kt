package unnamed

/** The size hint kotlin.collections uses when it maps an iterable into a new list. */
object CollectionsKt2 {
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int =
        if (items is Collection<*>) items.size else default
}
