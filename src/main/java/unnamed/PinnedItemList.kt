package unnamed

/** The pinned items of a lazy layout (a), in pinning order. */
class PinnedItemList(@JvmField val a: MutableList<PinnedItem> = ArrayList()) : List<PinnedItem> by a
