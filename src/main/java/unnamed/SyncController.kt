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

    /** The field's value, and where edits from the selection actions go. */
    @JvmField var fieldValue: EditValue = EditValue(EditText(""), 0L)
    @JvmField var onValueChange: (EditValue) -> Unit = { fieldValue = it }
    @JvmField var enabled: Boolean = true
    @JvmField var readOnly: Boolean = false
    /** The field's layout and drawing state (a CursorHandle); null until the field is laid out. */
    @JvmField var state: Any? = null
    /** The clipboard the cut/copy/paste actions use; null where there is none. */
    @JvmField var clipboard: androidx.compose.ui.platform.ClipboardManager? = null
    /** Whether the clipboard holds text, read when the context menu is built. */
    @JvmField val hasClipText: androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)
    /** Asks the autofill service to fill the field. */
    @JvmField var onAutofill: () -> Unit = {}

    fun value(): EditValue = fieldValue

    fun canSelect(): Boolean = enabled

    fun isEditable(): Boolean = enabled && !readOnly

    fun copy(cancelSelection: Boolean) {
        val value = fieldValue
        if (value.start == value.end) return
        clipboard?.setText(androidx.compose.ui.text.AnnotatedString(value.content.text.substring(value.min, value.max)))
        if (cancelSelection) onValueChange(value.withSelection(value.max, value.max))
    }

    fun cut() {
        val value = fieldValue
        if (value.start == value.end) return
        val text = value.content.text
        clipboard?.setText(androidx.compose.ui.text.AnnotatedString(text.substring(value.min, value.max)))
        onValueChange(value.withText(text.substring(0, value.min) + text.substring(value.max), value.min))
    }

    fun paste() {
        val pasted = clipboard?.getText()?.text ?: return
        val value = fieldValue
        val text = value.content.text
        onValueChange(value.withText(text.substring(0, value.min) + pasted + text.substring(value.max), value.min + pasted.length))
    }

    fun selectAll() {
        onValueChange(fieldValue.withSelection(0, fieldValue.content.text.length))
    }

    fun autofill() = onAutofill()

    fun currentValue(): EditValue = fieldValue

    @JvmName("updateHandleState")
    fun setHandleState(mode: SelectionMode) {
        handleState = mode
    }

    companion object {
        /** A field value of text with the selection packed as TextRanges.of packs it. */
        @JvmStatic fun createValue(text: String, selection: Long): EditValue = EditValue(EditText(text), selection)
    }
    /** What the manager calls to report back to its text field node (a ManagerCallback). */
    @JvmField var callback: (() -> Unit)? = null

    /** Where runSyncStep records the synced value; null where nothing records it. */
    @JvmField var recorder: SelectionRecorder? = null
    /** Set once runSyncStep has recorded the synced value. */
    @JvmField var completed: Boolean = false

    /** Lets value changes already queued on the caller's dispatcher land first. */
    suspend fun awaitSync() = kotlinx.coroutines.yield()

    /** The field's text and packed selection to record. */
    fun lookupPending(): Pair<String, Long>? = Pair(fieldValue.content.text, fieldValue.selection)
}
