package unnamed

import androidx.compose.runtime.Composer

/** Shrinker name for Composer.Empty, the value of a slot nothing was remembered in yet. */
object ze0 {
    @JvmField val a: Any = Composer.Empty
}
