/*
 * Static wrappers that read a string resource through a composer and set drawing order.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex

/** Java callers' names for androidx.compose.ui's stringResource and zIndex. */
object ResourceKit {
    @JvmStatic fun string(composer: Composer, id: Int): String = ComposableCalls.get(composer) { stringResource(id) }
    /**
     * A higher zIndex draws above siblings in the same parent.
     */
    @JvmStatic fun zIndex(modifier: Modifier, zIndex: Float): Modifier = modifier.zIndex(zIndex)
}
