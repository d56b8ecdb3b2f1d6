package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer

/** Shrinker name for rememberPagerState(pageCount) from the first page. */
object t43 {
    @JvmStatic fun b(pageCount: Function0<*>, composer: Composer): PagerState =
        ComposableCalls.get(composer) { rememberPagerState { pageCount.invoke() as Int } }
}
