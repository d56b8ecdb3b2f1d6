/*
 * Lets plain callers remember a lazy list's scroll state from a starting item.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer

/** Shrinker name for rememberLazyListState(firstVisibleItemIndex). */
object ld2 {
    /**
     * firstVisibleItemIndex only places a newly remembered state; an existing state ignores later
     * values.
     */
    @JvmStatic fun a(firstVisibleItemIndex: Int, composer: Composer, mask: Int): LazyListState =
        ComposableCalls.get(composer) { rememberLazyListState(firstVisibleItemIndex) }
}
