package unnamed

/** An index range [a, b] a lazy layout keeps composed beyond its visible bounds. */
class BeyondBoundsInterval(@JvmField val a: Int, @JvmField val b: Int)
