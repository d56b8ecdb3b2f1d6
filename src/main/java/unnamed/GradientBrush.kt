package unnamed

import androidx.compose.ui.graphics.Brush

/** Callers' name for a gradient brush (Alignments.linearGradient makes one; TextStyleSpec paints text with it). */
class GradientBrush(@JvmField val brush: Brush)
