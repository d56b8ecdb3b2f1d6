package unnamed

import androidx.compose.ui.graphics.drawscope.DrawStyle

/** Java callers' name for an androidx.compose.ui.graphics.drawscope.DrawStyle. */
open class DrawStyleSpec(@JvmField val style: DrawStyle)
