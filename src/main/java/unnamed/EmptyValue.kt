package unnamed

/**
 * A shrinker-merged holder of defaults: the window metrics calculator for releases before API 30, and the
 * flow row's default overflow (none: items past the limits are not shown).
 */
class EmptyValue {
    companion object {
        @JvmField val legacyMetrics: MetricsCalculator = windowMetricsCalculator
        @JvmField val defaultOverflow = EmptyValue()
    }
}
