package unnamed

import androidx.compose.ui.layout.ContentScale

/** Java callers' name for androidx.compose.ui.layout.ContentScale.Crop. */
object ContentScales {
    @JvmField val CROP: ContentScale = ContentScale.Crop
    @JvmField val FIT: ContentScale = ContentScale.Fit
/** Callers' name for androidx.compose.ui.layout.ContentScale. */
internal object ContentScales {
    @JvmField val fit: ContentScale = ContentScale.Fit
}
