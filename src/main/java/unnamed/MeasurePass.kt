package unnamed

import androidx.compose.ui.layout.MeasureScope

/** The callers' name for a measure pass's scope: androidx MeasureScope, read as a LayoutPass. */
interface MeasurePass : LayoutPass, MeasureScope
