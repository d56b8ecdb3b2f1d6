/*
 * A shader brush over a linear gradient built once at construction, from colours, optional stops
 * and two offsets packed as float bits; each shader request is handed to that gradient.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/** Callers' name for Brush.linearGradient(colors, stops, start, end) with packed offsets (end Offset.Infinite: to the far corner). */
class GradientBrushSpec(colors: List<*>, stops: List<Float>?, start: Long, end: Long) : ShaderBrush() {
    /**
     * Without stops, colours spread evenly: three colours sit at 0, 0.5 and 1, and a single one at
     * 0. Stops need an entry per colour. Each Long holds x's bits high and y's low.
     */
    private val gradient = Brush.linearGradient(
        colorStops = colors.mapIndexed { i, c -> (stops?.get(i) ?: if (colors.size < 2) 0f else i / (colors.size - 1f)) to (c as Color) }.toTypedArray(),
        start = Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt())),
        end = Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt())),
    ) as ShaderBrush

    override fun createShader(size: Size): Shader = gradient.createShader(size)
}
