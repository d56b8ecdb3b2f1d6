package unnamed

/** An item a lazy layout keeps composed while pinned: a its key, c its last known index. */
class PinnedItem(@JvmField val a: Any?, @JvmField val c: Int)
