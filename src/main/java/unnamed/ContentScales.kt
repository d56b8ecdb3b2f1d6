/*
 * Gives Java callers several names for two scales: CROP and Crop are ContentScale.Crop, while FIT,
 * fit, Fit and defaultScale are ContentScale.Fit.
 */
package unnamed

import androidx.compose.ui.layout.ContentScale

/** Java callers' name for androidx.compose.ui.layout.ContentScale.Crop. */
object ContentScales {
    @JvmField val CROP: ContentScale = ContentScale.Crop
    @JvmField val FIT: ContentScale = ContentScale.Fit
    @JvmField val fit: ContentScale = ContentScale.Fit
    @JvmField val Crop: ContentScale = ContentScale.Crop
    @JvmField val Fit: ContentScale = ContentScale.Fit
    /** Image's default content scale (Fit). */
    @JvmField val defaultScale: ContentScale = ContentScale.Fit
}
