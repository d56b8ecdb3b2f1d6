package unnamed

import androidx.compose.runtime.Composer

/** Java callers' names for androidx.compose.runtime.Composer.Companion. */
object ComposerDefaults {
    @JvmField val EMPTY: Any = Composer.Empty
}
