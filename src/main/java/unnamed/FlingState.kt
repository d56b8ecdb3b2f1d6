package unnamed

/** The bring-into-view scroll's settings its animation frames read: whether deltas keep their sign, and its axis. */
open class FlingState(@JvmField val positiveDirection: Boolean, @JvmField val scrollLogic: CoordinateSource) {
    companion object {
        /** The scroll distance that brings [anchor] into a container of [containerSize] (an IntSize packed). */
        @JvmStatic fun initialTarget(state: FlingState, anchor: FlingAnchor, containerSize: Long): Float =
            FlingTargets.initialTarget(state, anchor, containerSize)
    }
}
