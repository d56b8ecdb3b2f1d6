@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

/** Java callers' names for the node factory and setters of androidx.compose.ui.node.ComposeUiNode.Companion. */
internal object ComposeNodeFactories {
    @JvmField val b = ComposeUiNode.Constructor
    @JvmField val f = ComposeUiNode.SetMeasurePolicy
    @JvmField val e = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val g = ComposeUiNode.SetCompositeKeyHash
    @JvmField val h = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    @JvmField val d = ComposeUiNode.SetModifier
}
