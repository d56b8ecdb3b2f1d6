/*
 * Exposes BoxScope's align modifier to Java through one shared instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Shrinker name for BoxScopeInstance: a(modifier, alignment) is Modifier.align. */
class vu private constructor() {
    /**
     * Adds alignment within the enclosing Box to modifier and passes the result through cp2.of.
     */
    fun a(modifier: Modifier, alignment: Alignment): cp2 = cp2.of(with(BoxScopeInstance) { modifier.align(alignment) })

    companion object {
        // The constructor is private, so this is the only instance.
        @JvmField val a = vu()
    }
}
