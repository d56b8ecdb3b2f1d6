package unnamed

/** A text field's selection manager: whether it is in selection mode, whether the toolbar shows, and which handles show. */
open class SyncController {
    var inSelectionMode: Boolean = false
    var toolbarVisible: Boolean = false
    var handleState: SelectionMode = SelectionMode.None

    /** Enters selection mode showing the selection handles, and the toolbar when asked. */
    fun enterSelectionMode(showToolbar: Boolean) {
        inSelectionMode = true
        handleState = SelectionMode.Selection
        toolbarVisible = showToolbar
    }
}
