package unnamed

/**
 * One row of a built text context menu: its label (text, or a composable giving it), its leading icon (a
 * composable taking the tint, or null) and its click; the separator row has none of them.
 */
class MenuEntry(@JvmField val label: Any?, @JvmField val leadingIcon: Any?, @JvmField val onClick: Function0<*>?)
