package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A divider line drawn entirely by its modifier (size and background): an empty layout node. */
object DividerComposables {
    @JvmStatic fun drawDivider(modifier: Modifier, composer: Composer, changed: Int) = ComposableCalls.run(composer) { Spacer(modifier) }
}
