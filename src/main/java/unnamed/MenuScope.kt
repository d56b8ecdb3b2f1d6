package unnamed

/** The scope a context menu is built in: items collects its components in order. */
class MenuScope {
    @JvmField val items = MenuItemList()
}
