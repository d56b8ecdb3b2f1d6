package unnamed

/**
 * The focus targets and focus event nodes queued since the last pass of [owner], and whether a pass
 * is scheduled.
 */
class FocusInvalidator(@JvmField val owner: FocusController) {
    @JvmField
    val targetNodes = NodeHashSet()

    @JvmField
    val eventNodes = NodeHashSet()

    @JvmField
    var scheduled: Boolean = false
}
