package unnamed

import androidx.compose.ui.text.font.Font

/** Java callers' name for androidx.compose.ui.text.font.Font over a font resource. */
object Fonts {
    @JvmStatic fun font(resId: Int): Font = Font(resId)
}
