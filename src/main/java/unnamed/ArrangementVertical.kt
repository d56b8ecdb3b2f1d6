package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Callers' name for a vertical arrangement: Arrangement.spacedBy(space) in dp. */
class ArrangementVertical(space: Float) : Arrangement.Vertical by Arrangement.spacedBy(space.dp)
