package unnamed

import androidx.compose.ui.graphics.Color

/** Java callers' name for androidx.compose.ui.graphics.Color(Long), as a raw colour value. */
object ColorKt {
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic @JvmName("Color") fun colorOf(argb: Long): Long = color(argb)
}
