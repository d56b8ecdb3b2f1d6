package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Callers' name for a SolidColor brush of a raw colour value ([brush] is the Brush itself). */
class ColorBrush(color: Long) {
    @JvmField val brush: Brush = SolidColor(Color(color.toULong()))
}
