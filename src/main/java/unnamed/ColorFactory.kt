package unnamed

import androidx.compose.ui.graphics.Color

/** Java callers' names for androidx.compose.ui.graphics.Color(Long) and Color(Int), as raw colour values. */
object ColorFactory {
    @JvmStatic fun e(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun d(argb: Int): Long = Color(argb).value.toLong()
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}
