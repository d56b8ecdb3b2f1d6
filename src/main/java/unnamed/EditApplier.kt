package unnamed

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue

/** A text field's edit processor (androidx EditProcessor): apply runs edit commands and gives the new value. */
class EditApplier(private val processor: EditProcessor) {
    fun apply(commands: List<EditCommand>): TextFieldValue = processor.apply(commands)
}
