package unnamed

import androidx.compose.ui.Modifier

/** Callers' name for a Modifier held or handed on as a composable's modifier argument. */
interface ModifierSpec : Modifier
