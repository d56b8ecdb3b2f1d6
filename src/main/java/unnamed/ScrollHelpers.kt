package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Java callers' names for rememberScrollState and Modifier.verticalScroll (mask bit 1 leaves enabled at its default, true). */
object ScrollHelpers {
    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState = ComposableCalls.get(composer) { rememberScrollState() }
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean, mask: Int): Modifier =
        modifier.verticalScroll(state, enabled = if (mask and 2 != 0) true else enabled)
}
