package unnamed

import androidx.compose.ui.graphics.Brush

/** Java callers' name for an androidx.compose.ui.graphics.Brush. */
class BrushSpec(@JvmField val brush: Brush)
