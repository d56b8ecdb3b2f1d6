package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Java callers' name for androidx.compose.foundation.layout.Spacer, run on the caller's composer. */
object SpacerHost {
    @JvmStatic fun h(composer: Composer, modifier: Modifier) = ComposableCalls.run(composer) { Spacer(modifier) }
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = ComposableCalls.run(composer) { Spacer(modifier) }
}
