package unnamed

import androidx.compose.ui.layout.ContentScale

/** Java callers' names for androidx.compose.ui.layout.ContentScale. */
object ContentScaling {
    @JvmField val CROP: ContentScale = ContentScale.Crop
}
