/*
 * Reads the view model store owner provided to the current composition, evaluated with the
 * caller's composer through ComposableCalls.get; the result is null where none is provided.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

/** Java callers' name for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current, read through the caller's composer. */
object LocalViewModelStoreOwner {
    /**
     * getCurrent and current read the same local in the same way.
     */
    @JvmStatic fun getCurrent(composer: Composer): ViewModelStoreOwner? = ComposableCalls.get(composer) { androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current }
    @JvmStatic fun current(composer: Composer): ViewModelStoreOwner? = ComposableCalls.get(composer) { androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current }
}
