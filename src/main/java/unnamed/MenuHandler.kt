package unnamed

/** An open text context menu (foundation's TextContextMenuSession): an item's click may close it. */
interface MenuHandler {
    fun close()
}
