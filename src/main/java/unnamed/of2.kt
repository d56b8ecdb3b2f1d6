package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/**
 * A linear gradient brush over boxed colours (ya0), from [start] to [end] (packed offsets); an infinite
 * coordinate stands for the drawing's far edge, as Brush.linearGradient takes it.
 */
class of2(colors: List<*>, private val stops: List<Float>?, private val start: Long, private val end: Long) : ShaderBrush() {
    private val colors: List<Color> = colors.map { Color(((it as? ya0)?.a ?: it as Long).toULong()) }

    override fun createShader(size: Size): Shader {
        val from = Offset(start)
        val to = Offset(end)
        val startX = if (from.x == Float.POSITIVE_INFINITY) size.width else from.x
        val startY = if (from.y == Float.POSITIVE_INFINITY) size.height else from.y
        val endX = if (to.x == Float.POSITIVE_INFINITY) size.width else to.x
        val endY = if (to.y == Float.POSITIVE_INFINITY) size.height else to.y
        return LinearGradientShader(Offset(startX, startY), Offset(endX, endY), colors, stops)
    }

    override fun equals(other: Any?): Boolean =
        other is of2 && colors == other.colors && stops == other.stops && start == other.start && end == other.end

    override fun hashCode(): Int = ((colors.hashCode() * 31 + stops.hashCode()) * 31 + start.hashCode()) * 31 + end.hashCode()
 * Shrinker name for androidx LinearGradient: colours (ya0 boxes or Colors), stops (null: even), start
 * and end as packed offsets (x in the high 32 bits, y in the low), drawn as Brush.linearGradient draws them.
 */
class of2(colors: List<*>, stops: List<Float>?, start: Long, end: Long) : ShaderBrush() {
    private val brush = run {
        val values = colors.map { if (it is ya0) Color(it.value.toULong()) else it as Color }
        val from = unpack(start)
        val to = unpack(end)
        if (stops == null) Brush.linearGradient(values, from, to)
        else Brush.linearGradient(*stops.zip(values).toTypedArray(), start = from, end = to)
    } as ShaderBrush

    override fun createShader(size: Size): Shader = brush.createShader(size)
    override fun equals(other: Any?): Boolean = other is of2 && other.brush == brush
    override fun hashCode(): Int = brush.hashCode()

    private companion object {
        fun unpack(packed: Long): Offset = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
