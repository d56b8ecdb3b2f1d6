package unnamed

import androidx.compose.ui.Alignment

/** Java callers' name for the image alignment coil.compose.AsyncImage takes by default (Alignment.Center). */
object DefaultImageParams {
    @JvmField val a: Alignment = Alignment.Center
}
