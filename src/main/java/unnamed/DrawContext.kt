package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The androidx DrawScope a draw callback works in, as Java callers read it: size packed as two floats, drawCircle as a static. */
class DrawContext(@JvmField val scope: DrawScope) {
    /** Width in the high 32 bits and height in the low 32, as float bits. */
    fun getSize(): Long = (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    companion object {
        /** DrawScope.drawCircle with [color] and [center] packed; [defaults] marks the arguments left at their defaults. */
        @JvmStatic fun drawCircle(context: DrawContext, color: Long, radius: Float, center: Long, defaults: Int) =
            context.scope.drawCircle(Color(color.toULong()), radius, Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt())))
    }
}
