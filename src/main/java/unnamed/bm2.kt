package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** Shrinker name for a Box's measure policy (qu.d): the policy it wraps, and equal when that policy is (so node updates skip it). */
class bm2(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is bm2 && other.policy == policy
    override fun hashCode(): Int = policy.hashCode()
}
