package unnamed

import androidx.compose.ui.layout.ContentScale

/** Java callers' name for the content scale a cover image fills its box with (ContentScale.Crop). */
object DefaultImageParams {
    @JvmField val a: ContentScale = ContentScale.Crop
}
