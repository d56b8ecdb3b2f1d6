package unnamed

/** The components of a context menu being built (items and separators), in menu order. */
class MenuItemList : ArrayList<Any?>()
