package unnamed

import androidx.compose.runtime.MutableState

/** Writes the text field's new value into its state (kind 28: the report's follow-up input). */
class TextUpdate(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : Callback1 {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return kotlin.Unit
    }
}
