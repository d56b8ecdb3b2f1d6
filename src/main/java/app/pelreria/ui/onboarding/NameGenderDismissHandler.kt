/*
 * Pointer handler that clears focus and hides the software keyboard on every tap in the area it is
 * attached to.
 */
package app.pelreria.ui.onboarding

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class NameGenderDismissHandler(
  private val focusManager: FocusManager,
  private val keyboard: SoftwareKeyboardController?,
) : PointerInputEventHandler {
  override suspend fun PointerInputScope.invoke() {
    detectTapGestures(
      onTap = {
        dismissFocusAndKeyboard(focusManager, keyboard)
      },
    )
  }

  /**
   * The helper takes focusManager and keyboard as parameters and reads no handler fields. Because
   * it is private, only this class can call it.
   */
  companion object {
    private fun dismissFocusAndKeyboard(
      focusManager: FocusManager,
      keyboard: SoftwareKeyboardController?,
    ) {
      focusManager.clearFocus()
      keyboard?.hide()
    }
  }
}
