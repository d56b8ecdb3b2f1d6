package unnamed

import androidx.compose.ui.text.font.Font

/** Java callers' name for androidx.compose.ui.text.font.Font(resId). */
object FontResources {
    @JvmStatic fun font(resId: Int): Font = Font(resId)
    @JvmStatic fun getFont(resId: Int): Font = Font(resId)
    /** The typeface of a font resource (ResourcesCompat.getFont). */
    @JvmStatic fun load(context: android.content.Context, resId: Int): android.graphics.Typeface? = androidx.core.content.res.ResourcesCompat.getFont(context, resId)
}
