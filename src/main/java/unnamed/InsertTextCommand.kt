package unnamed

import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand

/** Inserts text at the selection, the cursor placed as newCursorPosition says (androidx CommitTextCommand). */
class InsertTextCommand(text: String, newCursorPosition: Int) : EditCommand by CommitTextCommand(text, newCursorPosition)
