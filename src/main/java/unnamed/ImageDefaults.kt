package unnamed

import androidx.compose.ui.layout.ContentScale

/** Java callers' name for the image scale the dispatcher's full-size images use (ContentScale.Crop). */
object ImageDefaults {
    @JvmField val contentScale: ContentScale = ContentScale.Crop
}
