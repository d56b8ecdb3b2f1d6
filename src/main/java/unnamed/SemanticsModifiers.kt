/*
 * Internal static entry points that add semantics properties to a modifier, with two names for one
 * behaviour.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Callers' name for androidx.compose.ui.semantics.semantics. */
internal object SemanticsModifiers {
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<SemanticsPropertyReceiver, Any?>): Modifier =
        modifier.semantics(mergeDescendants) { properties.invoke(this) }

    /**
     * Same as semantics above: the properties function's result is dropped, only its effect on the
     * receiver counts.
     */
    @JvmStatic fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<SemanticsPropertyReceiver, Any?>): Modifier =
        modifier.semantics(mergeDescendants) { properties.invoke(this) }
}
