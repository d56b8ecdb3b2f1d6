package unnamed

/** The rows every built text context menu shares. */
object MenuEntries {
    @JvmField val SEPARATOR: MenuEntry = MenuEntry(null, null, null)
}
