/*
 * Runs a SharedTransitionLayout under the given composer and passes its SharedTransitionScope,
 * with the current composer, to the untyped content lambda.
 */
package unnamed

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Shrinker name for SharedTransitionLayout(modifier, content), whose content runs in the SharedTransitionScope. */
@OptIn(ExperimentalSharedTransitionApi::class)
object o54 {
    /**
     * changed is not read; the layout gets the modifier as given.
     */
    @JvmStatic fun a(modifier: Modifier, content: Any, composer: Composer, changed: Int) =
        ComposableCalls.run(composer) {
            SharedTransitionLayout(modifier) { ComposableCalls.invoke3(content, this, currentComposer) }
        }
}
