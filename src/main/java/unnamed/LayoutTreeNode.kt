package unnamed

/** A layout in the tree: its modifier chain and its parent layout. */
class LayoutTreeNode(@JvmField var nodes: ModifierChain, val parent: LayoutTreeNode?)
