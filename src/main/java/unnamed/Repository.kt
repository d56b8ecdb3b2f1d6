package unnamed

/** A growable array (Compose's MutableVector): [items] holds the entries in its first [count] slots. */
class Repository<T>(@JvmField var items: Array<T?>) {
    @JvmField var count = 0

    val size: Int get() = count

    /** Appends [item], doubling the array when it is full. */
    fun add(item: T): Boolean {
        if (count == items.size) items = items.copyOf(maxOf(1, count * 2))
        items[count++] = item
        return true
    }
}
