@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/** Shrinker name for RowScopeInstance: a(weight, fill) is Modifier.weight on an empty modifier. */
class ws3 private constructor() {
    fun a(weight: Float, fill: Boolean): Modifier {
        require(weight > 0.0) { "invalid weight; must be greater than zero" }
        return LayoutWeightElement(weight.coerceAtMost(Float.MAX_VALUE), fill)
    }

    companion object {
        @JvmField val a = ws3()
    }
}
