/*
 * Reads the current ViewModelStoreOwner, possibly null, from composition for Java callers via
 * ViewModelLocals.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

/** Shrinker name for LocalViewModelStoreOwner.current. */
object ch2 {
    @JvmStatic fun a(composer: Composer): ViewModelStoreOwner? = ViewModelLocals.current(composer)
}
