package unnamed

import androidx.compose.ui.layout.ContentScale

/** The content scale the yao images draw with: ContentScale.Fit, Image's own default. */
object TintDefaults {
    @JvmField val DefaultTint: ContentScale = ContentScale.Fit
}
