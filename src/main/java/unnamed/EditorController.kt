package unnamed

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A text field's key input handling: its selection manager (clipboard actions), its keyboard actions, whether it
 * is single-line and its IME action, its undo history (null: none), and where new values go. apply runs edit
 * commands through the field's edit processor and hands the result on.
 */
class EditorController(
    @JvmField val selectionManager: SyncController,
    @JvmField val state: FieldState,
    private val processor: EditProcessor,
    @JvmField val singleLine: Boolean,
    @JvmField val imeAction: Int,
    @JvmField val undoManager: UndoStack?,
    @JvmField val onValueChange: (TextFieldValue) -> Unit,
) {
    /** The field's state as key input reads it: its keyboard actions. */
    class FieldState(@JvmField val keyboardActions: KeyboardActionHolder)

    fun apply(commands: List<EditCommand>) {
        onValueChange(processor.apply(commands))
    }
}
