/*
 * Creates a remembered PagerState from Java through the caller's composer.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer

/** Java callers' name for androidx.compose.foundation.pager.rememberPagerState, through the caller's composer. */
object PagerStates {
    /**
     * The pager calls pageCount whenever it needs the count. A result that is not an Int throws
     * ClassCastException.
     */
    @JvmStatic fun rememberPagerState(pageCount: Function0Callback, composer: Composer): PagerState =
        ComposableCalls.get(composer) { rememberPagerState { pageCount.invoke() as Int } }
}
