/*
 * Gives Java callers a static Spacer with the modifier first and the composer second.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Java callers' name for androidx.compose.foundation.layout.Spacer. */
object SpacerView {
    /**
     * The changed argument is not used.
     */
    @JvmStatic fun show(modifier: Modifier, composer: Composer, changed: Int) = ComposableCalls.run(composer) { Spacer(modifier) }
}
