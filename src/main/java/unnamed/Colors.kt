package unnamed

import androidx.compose.ui.graphics.Color

/** Java callers' names for androidx.compose.ui.graphics.Color constants, as raw colour values. */
object Colors {
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = ColorValue.withAlpha(alpha, color)
    @JvmField val White: Long = Color.White.value.toLong()
    @JvmField val Black: Long = Color.Black.value.toLong()
    @JvmField val Red: Long = Color.Red.value.toLong()
    @JvmStatic fun copy(alpha: Float, color: Long): Long = withAlpha(alpha, color)
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    // the app accent has no value in the code: a plain readable orange
    @JvmField val ACCENT: Long = Color(0xFFE08A3C).value.toLong()
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
    /** The chat result screen's text colour (no value in the code: plain white, readable on its dark grid). */
    @JvmField val textColor: Long = Color.White.value.toLong()
    @JvmStatic fun copyWithAlpha(alpha: Float, color: Long): Long = ColorValue.withAlpha(alpha, color)
}
