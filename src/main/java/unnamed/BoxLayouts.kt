@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** Java callers' names for androidx.compose.foundation.layout Box and its measure policy. */
object BoxLayouts {
    @JvmStatic fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @Composable @JvmStatic fun a(modifier: Modifier) = Box(modifier)
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): LayoutPolicy = BoxLayoutPolicy(d(alignment, propagateMinConstraints))
    @JvmStatic fun box(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) = ComposableCalls.run(composer) { Box(modifier) }
}

/** A box measure policy typed LayoutPolicy, handing every measure on to the box's own policy. */
private class BoxLayoutPolicy(private val policy: MeasurePolicy) : LayoutPolicy, MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is BoxLayoutPolicy && other.policy == policy
    override fun hashCode(): Int = policy.hashCode()
}
