package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** Shrinker name for a Column's measure policy (nb0.a): the policy it wraps, and equal when that policy is (so node updates skip it). */
class pb0(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is pb0 && other.policy == policy
    override fun hashCode(): Int = policy.hashCode()
}
