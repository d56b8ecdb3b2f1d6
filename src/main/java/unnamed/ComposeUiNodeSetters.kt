/*
 * Wraps ComposeUiNode's constructor and setters in the callers' NodeFactory and NodeSetter types.
 * Each wrapper casts the companion's function to an untyped Function and invokes it, so node and
 * value pass through unchecked, and a node or value of the wrong type fails only when the setter
 * actually runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** Callers' names for the node factory and setters of androidx.compose.ui.node.ComposeUiNode.Companion. */
internal object ComposeUiNodeSetters {
    @JvmField val constructor = NodeFactory { (ComposeUiNode.Constructor as Function0<Any?>).invoke() }
    @JvmField val setMeasurePolicy = NodeSetter { node, value -> (ComposeUiNode.SetMeasurePolicy as Function2<Any?, Any?, Unit>).invoke(node, value) }
    @JvmField val setLocalMap = NodeSetter { node, value -> (ComposeUiNode.SetResolvedCompositionLocals as Function2<Any?, Any?, Unit>).invoke(node, value) }
    @JvmField val setKeyHash = NodeSetter { node, value -> (ComposeUiNode.SetCompositeKeyHash as Function2<Any?, Any?, Unit>).invoke(node, value) }
    @JvmField val setModifier = NodeSetter { node, value -> (ComposeUiNode.SetModifier as Function2<Any?, Any?, Unit>).invoke(node, value) }
    /**
     * Unlike the fields above, this one is kept as the companion's own typed function, with no
     * wrapper.
     */
    @JvmField val onAttach: Function1<ComposeUiNode, Unit> = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
}
