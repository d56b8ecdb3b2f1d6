package unnamed.layout

import unnamed.Coordinator
import unnamed.LayoutNode
import unnamed.LayoutPassState
import unnamed.MeasureOwner

/**
 * A layout node's layout state (LayoutNodeLayoutDelegate), under the name LayoutPassLambda imports: another class
 * than unnamed.NodeState (a Modifier.Node). [phase] is the layout phase (0: idle), [measurer] the node's
 * measure-and-place pass state, [isDirty] set while the node's placement is pending, [measureOwner] what measures it.
 */
class NodeState(@JvmField val node: LayoutNode) {
    @JvmField var phase = 0
    @JvmField val measurer = LayoutPassState(this)
    @JvmField var isDirty = false
    @JvmField val measureOwner = MeasureOwner()

    /** The node's outermost coordinator: the one its parent measures and places. */
    fun outerCoordinator(): Coordinator = node.lookahead.outer
}
