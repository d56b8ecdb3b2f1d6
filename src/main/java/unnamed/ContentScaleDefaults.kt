package unnamed

import androidx.compose.ui.layout.ContentScale

/** Java callers' name for androidx ContentScale's fixed scales. */
object ContentScaleDefaults {
    @JvmField val crop: ContentScale = ContentScale.Crop
}
