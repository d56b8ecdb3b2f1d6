package unnamed

import androidx.compose.ui.text.font.Font

/** Java callers' name for androidx.compose.ui.text.font.Font(resId). */
object FontResources {
    @JvmStatic fun font(resId: Int): Font = Font(resId)
    @JvmStatic fun getFont(resId: Int): Font = Font(resId)
}
