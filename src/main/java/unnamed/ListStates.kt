/*
 * Lets Java callers remember a lazy list's scroll state through a Composer.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer

/** Java callers' name for androidx.compose.foundation.lazy.rememberLazyListState. */
object ListStates {
    /**
     * When bit 1 of defaults is set, the given index is ignored and the list starts at item 0.
     */
    @JvmStatic fun remember(firstVisibleItemIndex: Int, composer: Composer, defaults: Int): LazyListState =
        ComposableCalls.get(composer) { rememberLazyListState(if (defaults and 1 != 0) 0 else firstVisibleItemIndex) }
}
