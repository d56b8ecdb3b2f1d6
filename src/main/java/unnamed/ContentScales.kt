package unnamed

import androidx.compose.ui.layout.ContentScale

/** Callers' name for androidx.compose.ui.layout.ContentScale. */
internal object ContentScales {
    @JvmField val fit: ContentScale = ContentScale.Fit
}
