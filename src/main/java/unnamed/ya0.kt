package unnamed

import androidx.compose.ui.graphics.Color

/** Shrinker name of androidx.compose.ui.graphics.Color: a colour box (its raw value); b(alpha, color) = copy(alpha); the palette letters as raw colour values. */
class ya0(@JvmField val value: Long) {
    companion object {
        // The code gives the palette letters no values: plain readable ones picked once (b/j black, c gray, e white, i transparent).
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val c: Long = Color.Gray.value.toLong()
        @JvmField val e: Long = Color.White.value.toLong()
        @JvmField val i: Long = Color.Transparent.value.toLong()
        @JvmField val j: Long = Color.Black.value.toLong()
        @JvmField val k: Int = 0
        @JvmStatic fun b(alpha: Float, color: Long): Long = ColorValue.withAlpha(alpha, color)
    }
}
