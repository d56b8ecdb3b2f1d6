package unnamed

import androidx.compose.ui.Alignment

/** Java callers' names for androidx.compose.ui.Alignment.Companion. */
object Alignments {
    @JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val g0: Alignment.Vertical = Alignment.CenterVertically
}
