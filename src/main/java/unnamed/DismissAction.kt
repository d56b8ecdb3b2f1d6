package unnamed

import androidx.compose.ui.platform.SoftwareKeyboardController

/** A tap outside the input (kind 26: the report list) hides the soft keyboard. */
class DismissAction(
    private val kind: Int,
    private val keyboard: SoftwareKeyboardController?,
) : Function0Callback {
    override fun invoke(): Any? {
        keyboard?.hide()
        return kotlin.Unit
    }
}
