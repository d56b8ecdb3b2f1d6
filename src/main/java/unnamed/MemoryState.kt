package unnamed

/**
 * What the oracle may remember: the two switches and the user's own tags, plus whether the panel is
 * hidden. needsSync is set by an edit and cleared once the change is saved; message is shown once.
 * Fields are read directly by the Java screen.
 */
data class MemoryState(
    @JvmField val hideMemoryPanel: Boolean = false,
    @JvmField val disableBazi: Boolean = false,
    @JvmField val disableHistory: Boolean = false,
    @JvmField val tagsText: String = "",
    @JvmField val needsSync: Boolean? = null,
    @JvmField val message: String? = null,
)
