package unnamed

import androidx.compose.ui.node.TraversableNode

/** Shrinker name for the lazy layout's prefetch-state node: i0 the prefetch state nested lazy layouts find by traversal. */
class ep4 : bp2(), TraversableNode {
    @JvmField var i0: lc2? = null

    override val traverseKey: Any get() = "TraversablePrefetchStateNode"
}
