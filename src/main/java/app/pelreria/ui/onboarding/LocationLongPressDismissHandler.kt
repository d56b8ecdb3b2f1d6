/*
 * Pointer handler that waits for taps. On each tap it clears focus and hides the software keyboard
 * if one is present.
 */
package app.pelreria.ui.onboarding

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class LocationLongPressDismissHandler(
  private val focusManager: FocusManager,
  private val keyboard: SoftwareKeyboardController?,
) : PointerInputEventHandler {
  override suspend fun PointerInputScope.invoke() {
    // detectTapGestures keeps looping until the pointer input coroutine is cancelled, so the
    // dismissal runs on every tap, not just the first.
    detectTapGestures(
      onTap = { dismissFocusAndKeyboard(focusManager, keyboard) },
    )
  }

  private companion object {
    fun dismissFocusAndKeyboard(
      focusManager: FocusManager,
      keyboard: SoftwareKeyboardController?,
    ) {
      focusManager.clearFocus()
      keyboard?.hide()
    }
  }
}
