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
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun h(pageSpacing: Float, changed: Int, changed1: Int, pageSize: Any?, flingBehavior: Any?, verticalAlignment: Alignment.Vertical, content: Any, composer: Composer, modifier: Modifier, key: Any?, contentPadding: PaddingValues, state: PagerState, pageNestedScrollConnection: Any?, snapPosition: Any?, reverseLayout: Boolean) =
        ComposableCalls.run(composer) {
            // A ComposableLambda from Java is called as itself: it is no Function4 to Kotlin's cast.
            HorizontalPager(state, modifier, contentPadding, pageSpacing = pageSpacing.dp, verticalAlignment = verticalAlignment, reverseLayout = reverseLayout) {
                if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(this, it, currentComposer, 0)
                else (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, it, currentComposer, 0)
            }
        }

    /** The info icon of the empty and error states. */
    @JvmStatic fun r(): ImageVector = Icons.Filled.Info

    /** The back button's content: the back arrow in the dark text colour. */
    @JvmField val c: Function2<Composer, Int, kotlin.Unit> = object : Function2<Composer, Int, kotlin.Unit> {
        override fun invoke(composer: Composer, changed: Int) =
            ComposableCalls.run(composer) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = Color(0xFF1A1A1A)) }
    }
}
