package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** A solid colour brush (androidx SolidColor) from a raw colour value, as Java callers build it. */
class SolidColorBrush(color: Long) {
    @JvmField val brush = SolidColor(Color(color.toULong()))
}
