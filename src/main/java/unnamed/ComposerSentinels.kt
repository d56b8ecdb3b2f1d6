package unnamed

import androidx.compose.runtime.Composer

/** Callers' name for androidx.compose.runtime.Composer.Empty, the not-yet-remembered marker. */
internal object ComposerSentinels {
    @JvmField val empty: Any = Composer.Empty
}
