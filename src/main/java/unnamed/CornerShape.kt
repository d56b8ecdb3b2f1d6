package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Callers' name for RoundedCornerShape(radius) in dp. */
class CornerShape(radius: Float) : Shape by RoundedCornerShape(radius.dp)
