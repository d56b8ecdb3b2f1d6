package unnamed

/** Kind 1: orders map entries by their keys with the given comparator. */
class ComparatorAdapter(private val kind: Int, private val comparator: Comparator<Any?>) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when (kind) {
        1 -> comparator.compare((first as Map.Entry<*, *>).key, (second as Map.Entry<*, *>).key)
        else -> throw IllegalArgumentException("ComparatorAdapter kind $kind is not written yet")
    }
}
