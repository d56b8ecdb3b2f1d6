package unnamed

import androidx.compose.runtime.Composer

/** Shrinker name for androidx.compose.runtime.Composer.Companion.Empty. */
object ze0 {
    @JvmField val a: Any = Composer.Empty
}
