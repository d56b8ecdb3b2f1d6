package unnamed

import androidx.compose.ui.text.font.Font

/** Java callers' name for androidx.compose.ui.text.font.Font(resId) with the normal weight and style. */
object FontLoader {
    @JvmStatic fun font(resId: Int): Font = Font(resId)
}
