package unnamed

import androidx.compose.ui.layout.ContentScale

/** Java callers' name for androidx.compose.ui.layout.ContentScale.Companion. */
object ContentScaleValues {
    @JvmField val FillBounds: ContentScale = ContentScale.FillBounds
}
