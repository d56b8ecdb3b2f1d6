package unnamed

import androidx.compose.runtime.mutableStateListOf

/** A text context menu being built (foundation's ContextMenuScope): its rows in the order they were added. */
class MenuBuilder {
    @JvmField val entries: MutableList<MenuEntry> = mutableStateListOf()

    companion object {
        /** Adds an item row; the defaults mask stands for the modifier and enabled flag rows do not keep. */
        @JvmStatic fun addItem(scope: MenuBuilder, label: Any, leadingIcon: Any?, onClick: Function0<*>, defaults: Int) {
            scope.entries.add(MenuEntry(label, leadingIcon, onClick))
        }
    }
}
