package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Java callers' name for androidx.compose.foundation.layout.Spacer, the composer handed over first. */
object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = ComposableCalls.get(composer) { Spacer(modifier) }
}
