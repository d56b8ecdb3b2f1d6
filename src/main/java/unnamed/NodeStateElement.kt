package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/** androidx.compose.ui.node.ModifierNodeElement over NodeState nodes, under the names its Java elements use: getState creates, setState updates. */
abstract class NodeStateElement : ModifierNodeElement<NodeState>() {
    abstract fun getState(): NodeState

    abstract fun setState(nodeState: NodeState)

    final override fun create(): NodeState = getState()

    final override fun update(node: NodeState) = setState(node)
}
