package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Path

/** Java callers' name for an androidx.compose.ui.graphics.Canvas: the calls the highlight drawing makes on it. */
class Canvas2(@JvmField val canvas: Canvas) {
    fun drawPath(path: Path, paint: PaintHandle) = canvas.drawPath(path, paint.paint)

    fun save() = canvas.save()

    /** A line from [start] to [end], packed Offsets. */
    fun drawLine(start: Long, end: Long, paint: PaintWrapper) = canvas.drawLine(Offset(start), Offset(end), paint.paint)

    fun restore() = canvas.restore()

    companion object {
        @JvmStatic fun clipToRect(canvas: Canvas2, rect: RectValue) = canvas.canvas.clipRect(rect.rect)
    }
}
