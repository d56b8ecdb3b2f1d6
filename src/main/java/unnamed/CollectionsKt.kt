/*
 * Gives Java-style callers static entry points that forward straight to Kotlin's standard
 * collection functions.
 */
package unnamed

/** Java callers' names for kotlin.collections functions. */
object CollectionsKt {
    /**
     * A negative n throws IllegalArgumentException.
     */
    @JvmStatic fun <T> take(items: Iterable<T>, n: Int): List<T> = items.take(n)

    /**
     * A null prefix or postfix becomes empty, and a null transform falls back to toString. The
     * mask argument is not read.
     */
    @JvmStatic fun <T> joinToString(items: Iterable<T>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((T) -> CharSequence)?, mask: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)

    /**
     * Returns null for an out-of-range index, for example index 3 of a three-element list.
     */
    @JvmStatic fun <T> getOrNull(items: List<T>, index: Int): T? = items.getOrNull(index)

    /**
     * Copies items and then appends, so the argument itself is left unchanged.
     */
    @JvmStatic fun <T> plus(items: Collection<T>, element: T): ArrayList<T> = ArrayList(items).apply { add(element) }

    @JvmStatic fun <T> toMutableList(items: Collection<T>): MutableList<T> = items.toMutableList()

    @JvmStatic fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    /**
     * An Iterable that is not a Collection yields the default.
     */
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int =
        if (items is Collection<*>) items.size else default

    /**
     * Duplicates collapse, and first-seen order is kept.
     */
    @JvmStatic fun <T> c1(items: Iterable<T>): Set<T> = items.toSet()
}
