/*
 * Adapters over Compose and precondition helpers: they build a font family, a border stroke, a
 * painter and spacing modifiers from raw float and Long arguments, and check strings and
 * references for null.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Shrinker name for androidx.compose.ui.text.font.FontFamily(font). */
object nk2 {
    /**
     * The resulting family holds just this one font.
     */
    @JvmStatic fun K(font: Font): FontFamily = FontFamily(font)
    /** BorderStroke(width dp, colour as a raw value). */
    @JvmStatic fun G(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    /** Play services' Preconditions.checkNotEmpty. */
    @JvmStatic fun f0(value: String?): String {
        // A null or empty string fails with IllegalArgumentException; otherwise the value is
        // returned unchanged, so a string of one space passes.
        require(!value.isNullOrEmpty()) { "Given String is empty or null" }
        return value
    }

    /** Play services' Preconditions.checkNotNull. */
    @JvmStatic fun i0(value: Any?): Any = value ?: throw NullPointerException("null reference")
    /** painterResource(id). */
    @JvmStatic fun D0(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): x43 =
        x43(ComposableCalls.get(composer) { androidx.compose.ui.res.painterResource(id) })
    /** Modifier.offset(x dp, y dp). */
    /** Modifier.padding(horizontal, vertical); mask bit 0 keeps horizontal at 0. */
    @JvmStatic fun B0(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp)
    /**
     * Both floats are read as dp, e.g. A0(m, 4f, -2f) shifts the content 4 dp right and 2 dp up
     * without changing its measured size.
     */
    @JvmStatic fun A0(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)
}
