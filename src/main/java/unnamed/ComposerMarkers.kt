package unnamed

import androidx.compose.runtime.Composer

/** Callers' name for Composer.Empty, the value rememberedValue() returns for a slot not yet written. */
object ComposerMarkers {
    @JvmField val EMPTY: Any = Composer.Empty
}
