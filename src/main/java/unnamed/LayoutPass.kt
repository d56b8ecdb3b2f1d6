package unnamed

import androidx.compose.ui.layout.IntrinsicMeasureScope

/** The callers' name for a layout pass's scope (androidx IntrinsicMeasureScope): isLookingAhead tells a lookahead pass. */
interface LayoutPass : IntrinsicMeasureScope
