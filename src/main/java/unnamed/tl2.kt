package unnamed

import androidx.compose.ui.text.font.Font

/** Shrinker name for androidx.compose.ui.text.font.Font(resId). */
object tl2 {
    @JvmStatic fun d(resId: Int): Font = Font(resId)

    /** Play services' Objects.equal. */
    @JvmStatic fun I(first: Any?, second: Any?): Boolean = first == second
}
