/*
 * Lets Java code call AnimatedVisibility, passing content as an untyped object. A null modifier
 * falls back to Modifier, and a null label falls back to "AnimatedVisibility".
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Java callers' name for androidx.compose.animation.AnimatedVisibility (visible, modifier, enter, exit, label, content). */
object AnimatedVisibilities {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun animatedVisibility(visible: Boolean, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition, label: String?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) {
            // enter and exit are passed as given with no fallback, so callers must supply both.
            // Content gets the animated scope, the current composer and a changed mask of 0.
            AnimatedVisibility(visible, modifier ?: Modifier, enter, exit, label ?: "AnimatedVisibility") { ComposeUiHelpers.invoke3(content, this, currentComposer, 0) }
        }
}
