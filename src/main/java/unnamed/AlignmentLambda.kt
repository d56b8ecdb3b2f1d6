package unnamed

import androidx.compose.ui.unit.LayoutDirection

/** Where SpacedArrangement puts the space its items leave over: at the start (offset 0). id tells the call sites apart. */
class AlignmentLambda(@JvmField val id: Int) : Function2<Int, LayoutDirection, Int> {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = 0
}
