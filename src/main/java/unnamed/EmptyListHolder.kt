package unnamed

/** Java callers' name for kotlin.collections.EmptyList, the empty read-only list. */
class EmptyListHolder private constructor() {
    companion object {
        @JvmField val INSTANCE: List<Nothing> = emptyList()
    }
}
