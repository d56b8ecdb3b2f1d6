package unnamed

import androidx.compose.ui.graphics.Brush

/** A span style's text foreground (ui-text's TextForegroundStyle): a brush with its alpha, or a colour. */
open class ForegroundStyle(private val brush: Brush?, private val alpha: Float, private val color: Long) {
    fun brush(): BrushSpec? = brush?.let(::BrushSpec)

    fun alpha(): Float = alpha

    fun color(): Long = color
}
