/*
 * Lays out a Box for Java callers holding a composer. The content is run inside the BoxScope
 * through ComposeUiHelpers.invoke3.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Java callers' name for androidx.compose.foundation.layout.Box(modifier, contentAlignment) { content }; mask bit 1 leaves the alignment. */
object ScopedBoxes {
    /**
     * The content is untyped. It is handed to invoke3 with the BoxScope receiver, the current
     * composer and 0 changed flags.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun scopedBox(modifier: Modifier, contentAlignment: Alignment?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) {
            // Bit 1 of defaults, or a null alignment, selects TopStart. For example, defaults = 2
            // ignores any given alignment and uses TopStart.
            Box(modifier, if (defaults and 2 != 0 || contentAlignment == null) Alignment.TopStart else contentAlignment) { ComposeUiHelpers.invoke3(content, this, currentComposer, 0) }
        }
}
