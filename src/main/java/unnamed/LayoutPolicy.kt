package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** Callers' name for androidx.compose.ui.layout.MeasurePolicy. */
fun interface LayoutPolicy : MeasurePolicy
