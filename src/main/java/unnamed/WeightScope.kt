@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/** Callers' name for RowScope's weight on a fresh Modifier. */
object WeightScope {
    @JvmStatic fun weight(weight: Float, fill: Boolean): cp2 = cp2.of(with(RowScopeInstance) { Modifier.weight(weight, fill) })
}
