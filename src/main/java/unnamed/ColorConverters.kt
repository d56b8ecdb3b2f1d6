package unnamed

import androidx.compose.ui.graphics.Color

/** Java callers' name for androidx.compose.ui.graphics.Color(Long): an ARGB value as a raw colour value. */
object ColorConverters {
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()
}
