package unnamed

import androidx.compose.ui.graphics.Color

/** Callers' name for androidx.compose.ui.graphics.Color(argb) as its packed value. */
internal object UnitPacking {
    @JvmStatic fun colorOf(argb: Long): Long = Color(argb).value.toLong()
    /** DpSize(width.dp, height.dp) packed (width float bits high, height low). */
    @JvmStatic fun packDpSize(width: Int, height: Int): Long =
        (java.lang.Float.floatToRawIntBits(width.toFloat()).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(height.toFloat()).toLong() and 0xffffffffL)
}
