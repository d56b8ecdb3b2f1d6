package unnamed

import androidx.compose.ui.graphics.Shape

/** Callers' name for the shape a shadow is cast in (any Shape, handed on as itself). */
class IconResource(shape: Shape) : Shape by shape
