package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/** Callers' name for androidx.compose.ui.node.ModifierNodeElement over bp2 nodes: c creates the node, h updates a reused one. */
abstract class gp2 : ModifierNodeElement<bp2>() {
    abstract fun c(): bp2

    abstract fun h(node: bp2)

    final override fun create(): bp2 = c()

    final override fun update(node: bp2) = h(node)
}
