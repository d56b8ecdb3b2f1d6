package unnamed

/** The scroll a bring-into-view animation drives: the axis logic that performs it. */
class ScrollAnimationHost(@JvmField val logic: CoordinateSource)
