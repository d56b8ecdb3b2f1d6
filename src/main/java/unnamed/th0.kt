package unnamed

import androidx.compose.ui.layout.ContentScale

/** Shrinker name for ContentScale.Crop. */
object th0 {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val b: ContentScale = ContentScale.Fit
}
