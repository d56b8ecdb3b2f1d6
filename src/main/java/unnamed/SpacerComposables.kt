/*
 * Gives Java callers a static Spacer that runs on the composer they pass in.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Java callers' name for androidx.compose.foundation.layout.Spacer. */
object SpacerComposables {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = ComposableCalls.run(composer) { Spacer(modifier) }
}
