package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** Callers' name for a layout's measure policy as they remember it. */
fun interface CompositionHost : MeasurePolicy
