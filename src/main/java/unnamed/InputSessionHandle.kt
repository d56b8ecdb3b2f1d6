package unnamed

import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.text.input.TextFieldValue

/** A text field's input session with the IME (androidx TextInputSession): updateState sends it the new value. */
class InputSessionHandle(private val session: TextInputSession) {
    fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue): Boolean = session.updateState(oldValue, newValue)
}
