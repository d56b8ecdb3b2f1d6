/*
 * Gives Java callers a static horizontalPager that forwards to cu.h.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Java callers' name for HorizontalPager, in the shrinker's argument order (the cu.h call). */
object PagerHost {
    /**
     * Nothing is reordered or defaulted here. Each argument, including the composer and both
     * changed masks, reaches cu.h in the same order it was received.
     */
    @JvmStatic fun horizontalPager(pageSpacing: Float, changed: Int, changed1: Int, pageSize: Any?, flingBehavior: Any?, verticalAlignment: Alignment.Vertical, content: Any, composer: Composer, modifier: Modifier, key: Any?, contentPadding: PaddingValues, state: PagerState, pageNestedScrollConnection: Any?, snapPosition: Any?, reverseLayout: Boolean) =
        cu.h(pageSpacing, changed, changed1, pageSize, flingBehavior, verticalAlignment, content, composer, modifier, key, contentPadding, state, pageNestedScrollConnection, snapPosition, reverseLayout)
}
