package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Callers' name for the screen density a length in dp is turned into pixels with. */
class ShapeDensity(private val density: Density) {
    fun toPx(value: Float): Float = with(density) { value.dp.toPx() }
}
