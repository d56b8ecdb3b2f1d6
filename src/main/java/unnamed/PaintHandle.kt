package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint

/** Java callers' name for an androidx.compose.ui.graphics.Paint, its colour set from a raw colour value. */
class PaintHandle(@JvmField val paint: Paint = Paint()) {
    fun setColor(color: Long) {
        paint.color = Color(color.toULong())
    }
}
