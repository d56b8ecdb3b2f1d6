package unnamed

import androidx.compose.ui.focus.FocusManager

/** Callers' name for the focus manager a composable hands to its keyboard actions: the real FocusManager it wraps. */
class FocusController(manager: FocusManager) : FocusManager by manager
