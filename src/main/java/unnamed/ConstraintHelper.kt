/*
 * Lets Java code work with Constraints as its packed Long. Each call wraps the long back into
 * Constraints to read a bound, copy it or measure with it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/** Java callers' name for androidx.compose.ui.unit.Constraints (packed long) and Measurable.measure. */
object ConstraintHelper {
    /**
     * The argument must be a boxed Constraints, or the cast throws ClassCastException.
     */
    @JvmStatic fun value(constraints: Any?): Long = (constraints as Constraints).value
    /**
     * Each getter rebuilds Constraints from the long only to read one bound.
     */
    @JvmStatic fun minWidth(value: Long): Int = Constraints(value).minWidth
    @JvmStatic fun maxWidth(value: Long): Int = Constraints(value).maxWidth
    @JvmStatic fun minHeight(value: Long): Int = Constraints(value).minHeight
    @JvmStatic fun maxHeight(value: Long): Int = Constraints(value).maxHeight
    /**
     * The mask works like Kotlin default arguments: bit 2 keeps the current maxWidth and bit 8
     * keeps the current maxHeight. Both minimums always come from the arguments. For example, mask
     * 10 keeps both maximums.
     */
    @JvmStatic fun copy(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val c = Constraints(value)
        return c.copy(minWidth, if (mask and 2 != 0) c.maxWidth else maxWidth, minHeight, if (mask and 8 != 0) c.maxHeight else maxHeight).value
    }
    /**
     * The long is wrapped back into Constraints before measuring.
     */
    @JvmStatic fun measure(measurable: Measurable, value: Long): Placeable = measurable.measure(Constraints(value))
    /** A BoxWithConstraints content scope's maximum width in dp (the Dp getter's JVM name is mangled). */
    @JvmStatic fun maxWidthDp(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxWidth.value
}
