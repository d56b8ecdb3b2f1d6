/*
 * Exposes Compose's Alignment constants wrapped in the ss, rs and qs holders, or bare where a
 * field's type is Alignment itself, plus three gradient brush factories. Every field is built once
 * when the object is initialised, so all callers share the same wrapper instances. k unpacks each
 * gradient offset from a long whose high 32 bits hold x's float bits and whose low 32 bits hold
 * y's.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import java.util.Locale

import androidx.compose.ui.Alignment

/** Shrinker name for androidx.compose.ui.Alignment.Companion's constants, in its order from c (TopStart). */
object fw {
    /**
     * Two-dimensional alignments go into ss, vertical ones into rs and horizontal ones into qs, so
     * a caller must read each field through the matching holder type.
     */
    @JvmField val c: ss = ss(Alignment.TopStart)
    @JvmField val e: ss = ss(Alignment.TopEnd)
    @JvmField val g: ss = ss(Alignment.Center)
    @JvmField val f0: rs = rs(Alignment.Top)
    @JvmField val g0: rs = rs(Alignment.CenterVertically)
    @JvmField val i0: qs = qs(Alignment.Start)
    @JvmField val j0: qs = qs(Alignment.CenterHorizontally)
    /**
     * Bottom and End stay unwrapped, typed as Alignment.Vertical and Alignment.Horizontal rather
     * than as rs and qs.
     */
    @JvmField val h0: Alignment.Vertical = Alignment.Bottom
    @JvmField val k0: Alignment.Horizontal = Alignment.End
    /**
     * Builds a top-to-bottom gradient over the colours, with the library's defaults for start, end
     * and tile mode.
     */
    @JvmStatic fun j(colors: List<androidx.compose.ui.graphics.Color>): androidx.compose.ui.graphics.Brush = androidx.compose.ui.graphics.Brush.verticalGradient(colors)
    /** Brush.linearGradient(colors, start, end); offsets packed as two float bit patterns, x high; mask 8 leaves the tile mode. */
    @JvmStatic fun k(colors: List<androidx.compose.ui.graphics.Color>, start: Long, end: Long, defaults: Int): androidx.compose.ui.graphics.Brush = androidx.compose.ui.graphics.Brush.linearGradient(colors, androidx.compose.ui.geometry.Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt())), androidx.compose.ui.geometry.Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt())))
    @JvmField val Y: ss = ss(Alignment.BottomCenter)
    /** Brush.horizontalGradient(colors) over boxed colours. */
    @JvmStatic fun n(colors: List<ya0>): of2 = of2(colors, null, 0L, androidx.compose.ui.geometry.Offset(Float.POSITIVE_INFINITY, 0f).packedValue)
    @JvmField val h: ss = ss(Alignment.CenterEnd)
    @JvmField val d: Alignment = Alignment.TopCenter
}
