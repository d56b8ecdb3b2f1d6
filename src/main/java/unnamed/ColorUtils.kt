package unnamed

import androidx.compose.ui.graphics.Color

/** Java callers' names for androidx.compose.ui.graphics.Color factories, as raw colour values. */
object ColorUtils {
    @JvmStatic fun e(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
    /** Color.White as a raw colour value. */
    @JvmField val WHITE: Long = Color.White.value.toLong()
    /** Color.copy(alpha = alpha) of a raw colour value. */
    @JvmStatic fun copyWithAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
