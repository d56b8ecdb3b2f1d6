package unnamed
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** kotlinx.coroutines Channel(capacity, onBufferOverflow, onUndeliveredElement) under the shrinker's name. */
object cu {
    @JvmStatic
    fun i(capacity: Int, overflow: Int, onUndelivered: Function1<Any?, kotlin.Unit>?): u44 =
        u44(Channels.channel(capacity, overflow, onUndelivered))

    /**
     * HorizontalPager in the shrunk order: page spacing, the two changed masks, page size and fling behaviour
     * (null: the defaults), vertical alignment, page content, composer, modifier, key (null), content padding,
     * state, nested-scroll connection and snap position (null), reverse layout.
     */
    @JvmStatic fun h(pageSpacing: Float, changed: Int, changed1: Int, pageSize: Any?, flingBehavior: Any?, verticalAlignment: Alignment.Vertical, content: Any, composer: Composer, modifier: Modifier, key: Any?, contentPadding: PaddingValues, state: PagerState, pageNestedScrollConnection: Any?, snapPosition: Any?, reverseLayout: Boolean) =
        ComposableCalls.run(composer) {
            HorizontalPager(state, modifier, contentPadding, pageSpacing = pageSpacing.dp, verticalAlignment = verticalAlignment, reverseLayout = reverseLayout) {
                ComposeUiHelpers.invoke4(content, this, it, currentComposer, 0)
            }
        }

    /** The info icon of the empty and error states. */
    @JvmStatic fun r(): ImageVector = Icons.Filled.Info

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content); mask bits 1 and 4 keep the modifier
     * and the label at their defaults. content is the scope's composable body.
     */
    @JvmStatic fun c(visible: Boolean, modifier: Modifier?, enter: d71, exit: e91, label: String?, content: Any, composer: Composer, changed: Int, mask: Int) =
        ComposableCalls.run(composer) {
            androidx.compose.animation.AnimatedVisibility(visible, modifier ?: Modifier, enter.transition, exit.transition, label ?: "AnimatedVisibility") {
                ComposableCalls.invoke3(content, this, currentComposer)
            }
        }

    /** The back button's content: the back arrow in the dark text colour. */
    @JvmField val c: Function2<Composer, Int, kotlin.Unit> = object : Function2<Composer, Int, kotlin.Unit> {
        override fun invoke(composer: Composer, changed: Int) =
            ComposableCalls.run(composer) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = Color(0xFF1A1A1A)) }
    }

    /** The delete menu item's leading icon: the delete glyph in the accent red of its label. */
    @JvmField val d: Function2<Composer, Int, kotlin.Unit> = object : Function2<Composer, Int, kotlin.Unit> {
        override fun invoke(composer: Composer, changed: Int) =
            ComposableCalls.run(composer) { Icon(Icons.Filled.Delete, null, tint = Color(0xFFE83434)) }
    }
}
