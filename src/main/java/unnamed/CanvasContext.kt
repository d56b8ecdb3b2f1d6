package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawContext

/** A draw context (androidx DrawContext): its canvas, its size packed as SizeValue packs it, and its transform side. */
class CanvasContext(private val context: DrawContext) {
    @JvmField val transform = TransformHolder(this)

    fun getCanvas(): DrawCanvas = DrawCanvas(context.canvas)

    fun getSize(): Long = SizeValue(context.size.width, context.size.height).packed

    fun setSize(packed: Long) {
        context.size = Size(java.lang.Float.intBitsToFloat((packed shr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))
    }

    /** The context's androidx Canvas with the clip operation as its raw value (0 difference, 1 intersect). */
    class DrawCanvas(@JvmField val canvas: Canvas) {
        fun save() = canvas.save()

        fun restore() = canvas.restore()

        fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
            canvas.clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
    }
}
