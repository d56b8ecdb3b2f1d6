package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Callers' name for Arrangement.spacedBy as its shrunk constructor takes it (space, rtl mirror, alignment), like pl. */
class Spacing(space: Float, rtlMirror: Boolean, alignment: Any?) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
