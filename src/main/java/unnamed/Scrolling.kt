package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Java callers' names for androidx.compose.foundation.verticalScroll and rememberScrollState. */
object Scrolling {
    /** Default bits: 2 enabled, 4 fling behaviour, 8 reverse scrolling. */
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean, defaults: Int): Modifier = modifier.verticalScroll(state, if (defaults and 2 != 0) true else enabled)
    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState = ComposableCalls.get(composer) { rememberScrollState() }
}
