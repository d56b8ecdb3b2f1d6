package unnamed

import androidx.compose.ui.platform.SoftwareKeyboardController

/** Callers' name for the software keyboard controller a composable hands to its keyboard actions: the real one it wraps. */
class KeyboardController(controller: SoftwareKeyboardController) : SoftwareKeyboardController by controller
