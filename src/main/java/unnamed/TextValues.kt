package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** Holder of TextFieldValue's copy under the callers' name: the text and packed selection given, value's composition kept. */
object TextValues {
    @JvmStatic fun copy(value: TextFieldValue, content: EditText, selection: Long, defaults: Int): TextFieldValue =
        value.copy(AnnotatedString(content.text), TextRange((selection shr 32).toInt(), selection.toInt()), value.composition)
}
