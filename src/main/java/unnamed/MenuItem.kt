package unnamed

/** One component of a text context menu (foundation's TextContextMenuComponent), told apart by its key. */
abstract class MenuItem(@JvmField val key: Any?)
