@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/** Callers' name for a bottom sheet's SheetState. */
class SheetStateValue(@JvmField val state: SheetState)
