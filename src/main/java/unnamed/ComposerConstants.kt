package unnamed

import androidx.compose.runtime.Composer

/** Java callers' name for androidx.compose.runtime.Composer.Companion. */
/** Java callers' name for Composer.Empty, the value of a slot nothing was remembered in yet. */
object ComposerConstants {
    @JvmField val EMPTY: Any = Composer.Empty

    @JvmField val a: Any = Composer.Empty
    @JvmField val Empty: Any = Composer.Empty
    @JvmField val empty: Any = Composer.Empty
}
