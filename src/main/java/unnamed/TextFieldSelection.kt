package unnamed

import androidx.compose.ui.text.input.TextFieldValue

/** A text field value's selection, packed as SelectionRange reads it (Java cannot read TextFieldValue.selection). */
class TextFieldSelection(value: TextFieldValue) {
    @JvmField val selection: Long = (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xffffffffL)
}
