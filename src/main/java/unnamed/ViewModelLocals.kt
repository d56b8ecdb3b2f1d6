/*
 * Reads LocalViewModelStoreOwner.current inside ComposableCalls.get with the caller's composer,
 * and the result may be null.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** Java callers' name for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current. */
object ViewModelLocals {
    @JvmStatic fun current(composer: Composer): ViewModelStoreOwner? = ComposableCalls.get(composer) { LocalViewModelStoreOwner.current }
}
