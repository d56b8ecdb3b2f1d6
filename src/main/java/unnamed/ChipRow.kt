package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Java callers' names for rememberScrollState (G, on the caller's composer) and Modifier.horizontalScroll (H). */
object ChipRow {
    @JvmStatic fun G(composer: Composer): ScrollState = ComposableCalls.get(composer) { rememberScrollState() }
    @JvmStatic fun H(modifier: Modifier, state: ScrollState, enabled: Boolean, reverseScrolling: Boolean): Modifier =
        modifier.horizontalScroll(state, enabled, reverseScrolling = reverseScrolling)
}
