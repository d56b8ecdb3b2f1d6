package unnamed

import androidx.compose.runtime.Composer

/** Java callers' name for androidx.compose.runtime.Composer.Companion. */
object ComposerConstants {
    @JvmField val EMPTY: Any = Composer.Empty
}
