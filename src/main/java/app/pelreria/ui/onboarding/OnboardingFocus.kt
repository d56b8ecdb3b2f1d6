package app.pelreria.ui.onboarding

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/** The keyboard action of the name and location steps (OnboardingCallback): focus is cleared, then the keyboard hidden (Unit back to the Java callback). */
object OnboardingFocus {
    @JvmStatic
    fun dismissFocusAndKeyboard(focusManager: FocusManager, keyboard: SoftwareKeyboardController?, scope: KeyboardActionScope): Any {
        focusManager.clearFocus()
        keyboard?.hide()
        return Unit
    }
}
