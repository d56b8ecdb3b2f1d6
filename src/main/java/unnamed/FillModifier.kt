package unnamed

import androidx.compose.ui.Modifier

/** Callers' name for the Modifier.fillMaxSize() element they reuse. */
class FillModifier(modifier: Modifier) : UiModifier(modifier)
