/*
 * Lets plain callers remember a ScrollState in a composer (G) and attach it to a modifier as
 * vertical scrolling (M).
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Shrinker names for rememberScrollState (G) and verticalScroll with its defaults (M). */
object jj5 {
    @JvmStatic fun G(composer: Composer): ScrollState = ComposableCalls.get(composer) { rememberScrollState() }
    /**
     * Mask bit 1 means the caller left enabled at its default, so scrolling is on whatever enabled
     * holds.
     */
    @JvmStatic fun M(modifier: Modifier, state: ScrollState, enabled: Boolean, mask: Int): Modifier =
        modifier.verticalScroll(state, if (ComposableCalls.isDefault(mask, 1)) true else enabled)
}
