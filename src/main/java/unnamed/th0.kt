package unnamed

import androidx.compose.ui.layout.ContentScale

/** Shrinker names for ContentScale.Companion's scales, in its order from a (Crop): a Crop, b Fit, f None. */
object th0 {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val b: ContentScale = ContentScale.Fit
    @JvmField val f: ContentScale = ContentScale.None
}
