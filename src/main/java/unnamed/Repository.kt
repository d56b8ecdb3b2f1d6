package unnamed

/** A growable array (Compose's MutableVector): [items] holds the entries in its first [count] slots ([size] is the same count, under the name other callers read). */
class Repository<T>(@JvmField var items: Array<T?>) {
    @JvmField var count = 0

    @JvmField var size = 0

    /** Appends [item], doubling the array when it is full. */
    fun add(item: T): Boolean {
        if (count == items.size) items = items.copyOf(maxOf(1, count * 2))
        items[count++] = item
        size = count
        return true
    }
}
