package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.isSatisfiedBy

/** Shrinker name for Constraints.isSatisfiedBy: whether width x height fits the packed constraints. */
object j15 {
    @JvmStatic fun J(width: Int, height: Int, constraints: Long): Boolean = Constraints(constraints).isSatisfiedBy(IntSize(width, height))
}
