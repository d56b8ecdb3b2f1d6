package unnamed

/** A text context menu item (foundation's TextContextMenuItem): label, leading icon resource (0 for none), click on the session. */
class MenuAction(key: Any?, @JvmField val label: String, @JvmField val iconRes: Int, onClick: Any?) : MenuItem(key) {
	@Suppress("UNCHECKED_CAST")
	@JvmField val onClick: Function1<MenuHandler, Any?> = onClick as Function1<MenuHandler, Any?>
}
