package unnamed

/**
 * A focus target on the chain [node] of a layout: whether it is attached, the layout it sits in,
 * and its focus state.
 */
class ModifierNode(@JvmField val node: BaseNode) {
    @JvmField
    var isAttached: Boolean = false

    @JvmField
    var layoutNode: LayoutTreeNode? = null

    var focusState: FocusStatus = FocusStatus.Inactive

    /** A target no longer attached holds no focus. */
    fun refreshFocusState() {
        if (!isAttached) focusState = FocusStatus.Inactive
    }

    companion object {
        /** The focus target standing on [node]. */
        @JvmStatic
        fun wrap(node: BaseNode): ModifierNode = ModifierNode(node)
    }
}
