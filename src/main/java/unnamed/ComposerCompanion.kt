package unnamed

import androidx.compose.runtime.Composer

/** Java callers' name for androidx.compose.runtime.Composer.Companion. */
object ComposerCompanion {
    @JvmField val Empty: Any = Composer.Empty
}
