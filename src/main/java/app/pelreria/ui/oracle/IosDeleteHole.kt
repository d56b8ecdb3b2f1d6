package app.pelreria.ui.oracle

import androidx.compose.ui.geometry.RoundRect

/** Rounded shape of the hole and its bottom edge in pixels. */
data class IosDeleteHole(val roundRect: RoundRect, val bottomPx: Float)
