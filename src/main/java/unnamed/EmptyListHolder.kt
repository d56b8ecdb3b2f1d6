package unnamed

/** Java callers' name for kotlin.collections.EmptyList, the empty read-only list. */
class EmptyListHolder private constructor() : AbstractList<Nothing>() {
    override val size: Int get() = 0
    override fun get(index: Int): Nothing = throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")

    companion object {
        @JvmField val INSTANCE: List<Nothing> = emptyList()
        @JvmField val EMPTY: EmptyListHolder = EmptyListHolder()
    }
}
