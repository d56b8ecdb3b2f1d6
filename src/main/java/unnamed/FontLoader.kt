package unnamed

import androidx.compose.ui.text.font.Font

/** Java callers' name for androidx.compose.ui.text.font.Font(resId) with the normal weight and style. */
class FontLoader(@JvmField val context: android.content.Context) {
    /** The context fonts load in (SwitchCallback case 19); the companion keeps Font(resId). */
    companion object {
    @JvmStatic fun font(resId: Int): Font = Font(resId)
}
}
