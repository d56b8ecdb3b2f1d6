package unnamed

import androidx.compose.ui.Modifier

/** Callers' name for the Modifier.fillMaxSize() element HomeDockContent reuses (the library's FillElement is private). */
class FillElement(modifier: Modifier) : UiModifier(modifier)
