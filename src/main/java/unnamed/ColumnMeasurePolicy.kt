package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** Callers' type for a column's measure policy: the policy it wraps, equal when that policy is. */
class ColumnMeasurePolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is ColumnMeasurePolicy && other.policy == policy
    override fun hashCode(): Int = policy.hashCode()
}
