/*
 * Lets Java attach a BringIntoViewRequester to a modifier chain through a static method.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.ui.Modifier

/** Java callers' name for androidx.compose.foundation.relocation.bringIntoViewRequester. */
object RequesterModifiers {
    /**
     * Returns a new chain, and modifier itself is unchanged.
     */
    @JvmStatic fun bringIntoView(modifier: Modifier, requester: BringIntoViewRequester): Modifier = modifier.bringIntoViewRequester(requester)
}
