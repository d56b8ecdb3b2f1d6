package unnamed

/** Whether a node can scroll now. */
interface ScrollCapability {
    fun canScroll(): Boolean
}
