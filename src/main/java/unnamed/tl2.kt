package unnamed

import androidx.compose.ui.text.font.Font

/** Shrinker name for androidx.compose.ui.text.font.Font(resId), weight and style at their defaults. */
object tl2 {
    @JvmStatic fun d(resId: Int): Font = Font(resId)
}
