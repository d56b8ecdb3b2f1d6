package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/** Density's unit conversions on packed sizes and raw dp values, for Java callers. */
object DensityUnits {
    private fun unpackSize(packed: Long) = Size(java.lang.Float.intBitsToFloat((packed shr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))
    private fun pack(first: Float, second: Float): Long =
        (java.lang.Float.floatToRawIntBits(first).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL)

    /** Density.toDpSize(Size): a packed pixel size to a packed dp size. */
    @JvmStatic fun toDpSize(density: Density, size: Long): Long = with(density) {
        val dpSize = unpackSize(size).toDpSize()
        pack(dpSize.width.value, dpSize.height.value)
    }

    /** Density.toSize(DpSize): a packed dp size to a packed pixel size. */
    @JvmStatic fun toPxSize(density: Density, dpSize: Long): Long = with(density) {
        val size = DpSize(java.lang.Float.intBitsToFloat((dpSize shr 32).toInt()).dp, java.lang.Float.intBitsToFloat(dpSize.toInt()).dp).toSize()
        pack(size.width, size.height)
    }

    /** Density.toPx(Dp). */
    @JvmStatic fun dpToPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }
}
