package unnamed

import androidx.compose.ui.layout.ContentScale

/** Shrinker name for androidx.compose.ui.layout.ContentScale.Companion. */
object th0 {
    @JvmField val b: ContentScale = ContentScale.Fit
}
