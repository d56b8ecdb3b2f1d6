package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode

/**
 * A node that provides a value to the nodes below it and takes the value its nearest ancestor provides:
 * inheritedValue is what it received, onInheritedValueChanged runs when that changes.
 */
abstract class InheritedValueNode : Modifier.Node(), TraversableNode {
    @JvmField var providedValue: NodeValue? = null
    @JvmField var inheritedValue: NodeValue? = null

    abstract fun onInheritedValueChanged()
}

/** A value an InheritedValueNode hands down. */
open class NodeValue
