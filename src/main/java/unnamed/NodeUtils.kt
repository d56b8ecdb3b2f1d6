package unnamed

/** The layout a focus target sits in. */
object NodeUtils {
    @JvmStatic
    fun requireLayoutNode(target: ModifierNode): LayoutTreeNode =
        target.layoutNode ?: throw IllegalStateException("focus target is not placed in a layout")
}
