/*
 * Wraps ComposeUiNode.Companion's constructor, setters and deactivated-node assertion in the
 * callers' NodeConstructor, NodeSetter, NodeInitializer and NodeAction types. Each setter casts
 * its untyped node and value to the types Compose expects, so a value of the wrong type fails at
 * the call with a cast exception. The file-level suppression allows these internal members to be
 * referenced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** Java callers' names for ComposeUiNode.Companion's node factory, setters and attach hook, as the callers' own function types. */
internal object UiNodeSetters {
    @JvmField val CONSTRUCTOR = NodeConstructor { ComposeUiNode.Constructor.invoke() }
    @JvmField val SET_MEASURE_POLICY = NodeSetter { node, value -> ComposeUiNode.SetMeasurePolicy.invoke(node as ComposeUiNode, value as MeasurePolicy) }
    @JvmField val SET_LOCAL_MAP = NodeSetter { node, value -> ComposeUiNode.SetResolvedCompositionLocals.invoke(node as ComposeUiNode, value as CompositionLocalMap) }
    /**
     * value must be a boxed Int. A null or non-Int value fails the cast.
     */
    @JvmField val SET_KEY_HASH = NodeSetter { node, value -> ComposeUiNode.SetCompositeKeyHash.invoke(node as ComposeUiNode, value as Int) }
    @JvmField val ON_ATTACH = NodeInitializer { node -> ComposeUiNode.ApplyOnDeactivatedNodeAssertion.invoke(node as ComposeUiNode) }
    @JvmField val SET_MODIFIER = NodeSetter { node, value -> ComposeUiNode.SetModifier.invoke(node as ComposeUiNode, value as Modifier) }
    /**
     * The lower-case fields make the same calls as the upper-case ones, but each is a separate
     * lambda object.
     */
    @JvmField val nodeConstructor = NodeConstructor { ComposeUiNode.Constructor.invoke() }
    @JvmField val setMeasurePolicy = NodeSetter { node, value -> ComposeUiNode.SetMeasurePolicy.invoke(node as ComposeUiNode, value as MeasurePolicy) }
    @JvmField val setLocalMap = NodeSetter { node, value -> ComposeUiNode.SetResolvedCompositionLocals.invoke(node as ComposeUiNode, value as CompositionLocalMap) }
    @JvmField val setKeyHash = NodeSetter { node, value -> ComposeUiNode.SetCompositeKeyHash.invoke(node as ComposeUiNode, value as Int) }
    /**
     * Runs the same assertion as ON_ATTACH, typed as NodeAction rather than NodeInitializer.
     */
    @JvmField val attachAction = NodeAction { node -> ComposeUiNode.ApplyOnDeactivatedNodeAssertion.invoke(node as ComposeUiNode) }
    @JvmField val setModifier = NodeSetter { node, value -> ComposeUiNode.SetModifier.invoke(node as ComposeUiNode, value as Modifier) }
}
