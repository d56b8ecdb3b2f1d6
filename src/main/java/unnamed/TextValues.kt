package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** Holder of TextFieldValue's copy under the callers' name: the text and packed selection given, value's composition kept. */
object TextValues {
    /** The value's selection packed as SelectionRange reads it: start in the high 32 bits, end in the low. */
    @JvmStatic fun selectionOf(value: TextFieldValue): Long =
        (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xffffffffL)

    @JvmStatic fun copy(value: TextFieldValue, content: EditText, selection: Long, defaults: Int): TextFieldValue =
        value.copy(AnnotatedString(content.text), TextRange((selection shr 32).toInt(), selection.toInt()), value.composition)
}
