/*
 * Gives Java callers a Spacer under two static names, both running one shared composable lambda on
 * the caller's composer.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Callers' name for androidx.compose.foundation.layout.Spacer, called with the caller's composer. */
internal object SpacerHelpers {
    /**
     * Created once and reused by both methods.
     */
    private val spacerBody: @Composable (Modifier) -> Unit = { Spacer(it) }

    /**
     * Passes a changed value of 0; Spacer below does the same.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = ComposeUiHelpers.invoke3(spacerBody, modifier, composer, 0)
    @JvmStatic fun Spacer(composer: Composer, modifier: Modifier) = ComposeUiHelpers.invoke3(spacerBody, modifier, composer, 0)
}
