/*
 * Publishes ContentScale's Crop and Fit constants as static fields that Java callers can read.
 */
package unnamed

import androidx.compose.ui.layout.ContentScale

/** Java callers' names for androidx.compose.ui.layout.ContentScale constants. */
object ScaleModes {
    /**
     * Crop and crop, like Fit and fit, refer to the same ContentScale objects, so either spelling
     * can be used.
     */
    @JvmField val crop: ContentScale = ContentScale.Crop
    @JvmField val fit: ContentScale = ContentScale.Fit
    @JvmField val Fit: ContentScale = ContentScale.Fit
    @JvmField val Crop: ContentScale = ContentScale.Crop
}
