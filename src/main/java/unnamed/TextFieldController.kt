package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

/** A text field's value as the decompiled text-field code holds it: the text, the selection and the composition range (each packed: start in the high 32 bits, end in the low). */
class Key(
    @JvmField val annotatedString: AnnotatedString,
    @JvmField val selection: Long,
    @JvmField val composition: Long?,
) : EditorValue {
    /** The text, as the cursor keys its blink effect on it. */
    @JvmField val text: TextContent = TextContent(annotatedString)

    /** A value of plain text; the int is the decompiled default mask (the composition is left null). */
    constructor(text: String, selection: Long, mask: Int) : this(AnnotatedString(text), selection, null)
}

/** The editing state a text field reports its new values to. */
class TextFieldEditState(@JvmField val onValueChange: (Key) -> Unit)

/** What a text field's set-selection action (MultiLambdaDispatcher's case 4) reads: offset mapping, enabled flag, current value, selection manager, editing state. */
class TextFieldController(
    @JvmField val offsetMapping: OffsetMapping,
    @JvmField val enabled: Boolean,
    @JvmField val value: Key,
    @JvmField val selectionManager: SyncController,
    @JvmField val state: TextFieldEditState,
)
