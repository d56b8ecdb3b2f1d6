package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Java callers' name for androidx.compose.foundation.pager.HorizontalPager, in the callers' order: page spacing,
 * the two changed masks, page size and fling behaviour (null: the defaults), vertical alignment, page content,
 * composer, modifier, key (null), content padding, state, nested-scroll connection and snap position (null),
 * reverse layout.
 */
object PagerLayouts {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun horizontalPager(pageSpacing: Float, changed: Int, changed1: Int, pageSize: Any?, flingBehavior: Any?, verticalAlignment: Alignment.Vertical, content: Any, composer: Composer, modifier: Modifier, key: Any?, contentPadding: PaddingValues, state: PagerState, pageNestedScrollConnection: Any?, snapPosition: Any?, reverseLayout: Boolean) =
        ComposableCalls.run(composer) {
            HorizontalPager(state, modifier, contentPadding, pageSpacing = pageSpacing.dp, verticalAlignment = verticalAlignment, reverseLayout = reverseLayout) {
                ComposeUiHelpers.invoke4(content, this, it, currentComposer, 0)
            }
        }
}
