package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A text field's key input handling: its selection manager (clipboard actions), its keyboard actions, whether it
 * is single-line and its IME action, its undo history (null: none), and where new values go. apply runs edit
 * commands through the field's edit processor and hands the result on. For the key handler (DispatchingFunction
 * selector 15): the value the key came to, whether edits are allowed, the offset mapping, the selection memory
 * its commands share, the key bindings, and the dead key waiting to combine with the next key.
 */
class EditorController(
    @JvmField val selectionManager: SyncController,
    @JvmField val state: FieldState,
    private val processor: EditProcessor,
    @JvmField val singleLine: Boolean,
    @JvmField val imeAction: Int,
    @JvmField val undoManager: UndoStack?,
    @JvmField val onValueChange: (TextFieldValue) -> Unit,
    @JvmField val value: TextFieldValue = processor.toTextFieldValue(),
    @JvmField val allowEdits: Boolean = true,
    @JvmField val offsetMapping: OffsetMapping = OffsetMapping.Identity,
    @JvmField val selection: TextEditorState.SelectionMemory = TextEditorState.SelectionMemory(),
    @JvmField val keyBindings: CountingLatch = EditorDefaults.DEFAULT_LATCH,
) {
    /** The field's state as key input reads it: its keyboard actions, and its text layout (null before the first). */
    class FieldState(@JvmField val keyboardActions: KeyboardActionHolder) {
        var layout: LineLayout? = null
    }

    /** The state under the key handler's name. */
    @JvmField val fieldState: FieldState = state

    /** The undo history under the key handler's name. */
    @JvmField val undoTracker: UndoTracker? = undoManager

    @JvmField val composing = ComposingState()

    /** Runs the key handler's commands on a buffer of [value] and hands the result on. */
    fun applyEdits(commands: List<unnamed.EditCommand>) {
        val buffer = EditingBuffer(value.text, value.selection.start, value.selection.end)
        commands.forEach { it.applyTo(buffer) }
        onValueChange(TextFieldValue(buffer.content.toString(), TextRange(buffer.selectionStart, buffer.selectionEnd)))
    }

    fun apply(commands: List<EditCommand>) {
        onValueChange(processor.apply(commands))
    }
}
