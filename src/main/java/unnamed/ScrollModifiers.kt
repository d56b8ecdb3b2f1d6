/*
 * Static Java entry points for Compose vertical scrolling; the modifier returns wrapped in a
 * UiModifier.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Java callers' names for Modifier.verticalScroll (defaults bit 2: enabled) and rememberScrollState. */
object ScrollModifiers {
    /**
     * Any set bit 2 in defaults overrides enabled to true: defaults 2 with enabled false still
     * scrolls.
     */
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean, defaults: Int): UiModifier = UiModifier(modifier.verticalScroll(state, if (defaults and 2 != 0) true else enabled))
    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState = ComposableCalls.get(composer) { rememberScrollState() }
}
