package unnamed

/** The bring-into-view scroll's settings its animation frames read: whether deltas keep their sign, and its axis. */
open class FlingState(@JvmField val positiveDirection: Boolean, @JvmField val scrollLogic: CoordinateSource)
