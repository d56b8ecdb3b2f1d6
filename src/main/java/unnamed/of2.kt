package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/**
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
