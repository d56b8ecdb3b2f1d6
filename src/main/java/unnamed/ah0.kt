package unnamed

import androidx.compose.ui.unit.Constraints

/** Shrinker names for androidx.compose.ui.unit.Constraints' bounds, over its packed Long: g maxHeight, h maxWidth, i minHeight, j minWidth. */
object ah0 {
    @JvmStatic fun g(constraints: Long): Int = Constraints(constraints).maxHeight
    @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun i(constraints: Long): Int = Constraints(constraints).minHeight
    @JvmStatic fun j(constraints: Long): Int = Constraints(constraints).minWidth
}
