package unnamed

/** Java callers' name for kotlin.comparisons' natural order. */
object NaturalOrder {
    @JvmField val INSTANCE: Comparator<Comparable<Any>> = naturalOrder()
}
