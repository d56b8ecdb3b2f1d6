package unnamed

import androidx.compose.runtime.Composer

/** Java callers' name for Composer.Empty, what rememberedValue returns for a slot never written. */
object RememberSentinel {
    @JvmField val EMPTY: Any = Composer.Empty
}
