package unnamed

import androidx.compose.runtime.Composer

/** Java callers' name for androidx.compose.runtime.Composer.Companion.Empty. */
object SlotMarkers {
    @JvmField val EMPTY: Any = Composer.Empty
}
