package unnamed

import androidx.compose.ui.graphics.Color

/** Java callers' name for androidx.compose.ui.graphics.Color(Long), as a raw colour value. */
object ArgbColors {
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()
}
