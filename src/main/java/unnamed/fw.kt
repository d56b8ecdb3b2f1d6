package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Shrinker names for androidx.compose.ui.Alignment.Companion's one-axis alignments and Brush.Companion's gradients. */
object fw {
    @JvmField val f0: Alignment.Vertical = Alignment.Top
    @JvmField val g0: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val h0: Alignment.Vertical = Alignment.Bottom
    @JvmField val i0: Alignment.Horizontal = Alignment.Start
    @JvmField val j0: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val k0: Alignment.Horizontal = Alignment.End
    @JvmStatic fun j(colors: List<Color>): Brush = Brush.verticalGradient(colors)
    /** Brush.linearGradient(colors, start, end); offsets packed as two float bit patterns, x high; mask 8 leaves the tile mode. */
    @JvmStatic fun k(colors: List<Color>, start: Long, end: Long, defaults: Int): Brush = Brush.linearGradient(colors, Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt())), Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt())))
}
