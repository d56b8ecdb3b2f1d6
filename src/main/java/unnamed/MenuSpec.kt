package unnamed

/** The items of a text context menu (foundation's TextContextMenuData). */
class MenuSpec(@JvmField val items: List<MenuItem>)
