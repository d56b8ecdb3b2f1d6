package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer

/** Java callers' name for rememberLazyListState(initialFirstVisibleItemIndex); the int is the defaults mask (offset 0). */
object DigitFormatter {
    @JvmStatic fun rememberListState(initialFirstVisibleItemIndex: Int, composer: Composer, mask: Int): LazyListState =
        ComposableCalls.get(composer) { rememberLazyListState(initialFirstVisibleItemIndex) }
}
