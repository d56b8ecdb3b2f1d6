package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** Callers' name for a Box's measure policy: the policy it wraps, and equal when that policy is (so node updates skip it). */
class BoxMeasurePolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is BoxMeasurePolicy && other.policy == policy
    override fun hashCode(): Int = policy.hashCode()
}
