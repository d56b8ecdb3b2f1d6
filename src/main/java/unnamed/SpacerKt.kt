package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Java callers' name for androidx.compose.foundation.layout.Spacer, composer first. */
object SpacerKt {
    @JvmStatic fun Spacer(composer: Composer, modifier: Modifier) = ComposableCalls.run(composer) { androidx.compose.foundation.layout.Spacer(modifier) }
}
