package unnamed

import androidx.compose.ui.graphics.drawscope.Fill

/** The Fill draw style (androidx.compose.ui.graphics.drawscope.Fill) as a DrawStyleSpec. */
object FillStyle : DrawStyleSpec(Fill)
