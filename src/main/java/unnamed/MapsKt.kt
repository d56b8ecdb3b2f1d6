package unnamed

/** Java callers' name for kotlin.collections map functions. */
object MapsKt {
    @JvmStatic fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)

    /** The initial capacity kotlin.collections gives a hash map that will hold expectedSize entries. */
    @JvmStatic fun mapCapacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75F) + 1.0F).toInt()
        else -> Int.MAX_VALUE
    }
}
