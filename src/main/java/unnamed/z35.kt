package unnamed

import androidx.compose.ui.graphics.Color

/** Shrinker name for androidx.compose.ui.graphics.Color(long ARGB), as a raw colour value. */
object z35 {
    @JvmStatic fun e(argb: Long): Long = Color(argb).value.toLong()
}
