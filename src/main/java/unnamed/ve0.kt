/*
 * Wraps ComposeUiNode.Companion's node constructor, its four property setters and its deactivation
 * assertion each in a function object held in a field. Java code can then pass them wherever a
 * node factory, a setter or a one-argument node block is expected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

/** Shrinker names for the node factory and setters of androidx.compose.ui.node.ComposeUiNode.Companion. */
internal object ve0 {
    /**
     * Each invoke creates a new node through the companion's Constructor.
     */
    @JvmField val b: yf0<ComposeUiNode> = yf0 { ComposeUiNode.Constructor.invoke() }
    @JvmField val d: gh<ComposeUiNode, androidx.compose.ui.Modifier> = gh { node, value -> ComposeUiNode.SetModifier.invoke(node, value) }
    @JvmField val e: gh<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap> = gh { node, value -> ComposeUiNode.SetResolvedCompositionLocals.invoke(node, value) }
    @JvmField val f: gh<ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy> = gh { node, value -> ComposeUiNode.SetMeasurePolicy.invoke(node, value) }
    @JvmField val g: gh<ComposeUiNode, Int> = gh { node, value -> ComposeUiNode.SetCompositeKeyHash.invoke(node, value) }
    /**
     * The assertion runs on a single node, so it fits z4's one-argument block.
     */
    @JvmField val h: z4<ComposeUiNode> = z4 { node -> ComposeUiNode.ApplyOnDeactivatedNodeAssertion.invoke(node) }
}
