package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Shrinker name for Arrangement.SpacedAligned as Arrangement.spacedBy builds it; the start anchor places children as spacedBy does. */
class pl(space: Float, rtlMirror: Boolean, alignment: Any?) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
