package unnamed

import androidx.compose.ui.graphics.Shape

/** Callers' name for a rounded-corner shape: the shape it wraps, equal when that one is. */
data class RoundedShape(private val shape: Shape) : Shape by shape
