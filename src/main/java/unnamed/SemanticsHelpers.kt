/*
 * Static Java entry point adding semantics properties to a modifier.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Java callers' name for androidx.compose.ui.semantics.semantics. */
object SemanticsHelpers {
    /**
     * Passes the semantics receiver to properties as its one argument, within the configuration
     * block.
     */
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<SemanticsPropertyReceiver, Unit>): Modifier =
        modifier.semantics(mergeDescendants) { properties.invoke(this) }
}
