package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** A colour filter by blend mode (a, 5 is SrcIn, the only one the callers use) and colour (b, raw value). */
class at(@JvmField val a: Int, @JvmField val b: Long) {
    fun toColorFilter(): ColorFilter = ColorFilter.tint(Color(b.toULong()), if (a == 5) BlendMode.SrcIn else BlendMode.SrcOver)
}
