package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Shrinker outline: sets a new node's composite key hash, then runs its init block. */
object CompositeKeyUpdater {
    @JvmStatic fun <T> u(hash: Int, composer: Composer, setHash: Function2<T, Int, kotlin.Unit>, initComposer: Composer, init: Function1<T, kotlin.Unit>) =
        ComposeHelpers.applyHashAndInit(hash, composer, setHash, initComposer, init)
}
