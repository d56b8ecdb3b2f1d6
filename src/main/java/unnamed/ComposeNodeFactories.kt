/*
 * Exposes ComposeUiNode's node constructor and its property setters under many names so that
 * callers can bind by whichever name they use. Most fields hold the companion's own objects
 * directly. The typed fields (ValueSetter, NodeSetter, NodeFactory, ComposeInitializer,
 * NodeUnitSetter, NodeAttacher, NodeRef) are lambdas that cast the node to ComposeUiNode and
 * forward to the same companion member. A setter reached through one name therefore acts as it
 * does through any other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** Java callers' names for the node factory and setters of androidx.compose.ui.node.ComposeUiNode.Companion. */
internal object ComposeNodeFactories {
    /**
     * constructor, Constructor, CONSTRUCTOR, nodeConstructor and b are one function object, and
     * invoking it builds a new ComposeUiNode.
     */
    @JvmField val constructor = ComposeUiNode.Constructor
    @JvmField val Constructor = ComposeUiNode.Constructor
    @JvmField val CONSTRUCTOR = ComposeUiNode.Constructor
    /**
     * This field wraps rather than aliases: each invoke calls the constructor again, so every call
     * yields a fresh node.
     */
    @JvmField val nodeFactory: NodeFactory = NodeFactory { ComposeUiNode.Constructor.invoke() }
    @JvmField val nodeConstructor = ComposeUiNode.Constructor
    /**
     * The ComposeNodeFactory delegates to the constructor, so it also builds a new node on every
     * call.
     */
    @JvmField val createNode = ComposeNodeFactory(ComposeUiNode.Constructor)
    @JvmField val b = ComposeUiNode.Constructor
    /**
     * The cast throws ClassCastException when the node is not a ComposeUiNode, and the same holds
     * for every typed wrapper below.
     */
    @JvmField val setModifier: ValueSetter<Modifier> = ValueSetter { node, value -> ComposeUiNode.SetModifier.invoke(node as ComposeUiNode, value) }
    @JvmField val SetModifier = ComposeUiNode.SetModifier
    @JvmField val SET_MODIFIER = ComposeUiNode.SetModifier
    @JvmField val modifierSetter = ComposeUiNode.SetModifier
    @JvmField val d = ComposeUiNode.SetModifier
    /**
     * Has the same cast-and-forward shape as setModifier, applied to the measure policy.
     */
    @JvmField val setMeasurePolicy: ValueSetter<MeasurePolicy> = ValueSetter { node, value -> ComposeUiNode.SetMeasurePolicy.invoke(node as ComposeUiNode, value) }
    @JvmField val SetMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy
    @JvmField val measurePolicySetter = ComposeUiNode.SetMeasurePolicy
    @JvmField val f = ComposeUiNode.SetMeasurePolicy
    /**
     * Every field from here down to g reaches SetCompositeKeyHash, either directly or through a
     * ValueSetter<Int>.
     */
    @JvmField val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SetCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_COMPOSITE_KEY_HASH = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_KEY_HASH = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    @JvmField val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setCompoundHash = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setCompositeKey: ValueSetter<Int> = ValueSetter { node, value -> ComposeUiNode.SetCompositeKeyHash.invoke(node as ComposeUiNode, value) }
    @JvmField val setCompositeHash = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setCompoundKey: ValueSetter<Int> = ValueSetter { node, value -> ComposeUiNode.SetCompositeKeyHash.invoke(node as ComposeUiNode, value) }
    @JvmField val g = ComposeUiNode.SetCompositeKeyHash
    /**
     * The fields from here down to e, and setDensity further down, all set the node's resolved
     * composition locals.
     */
    @JvmField val setLocals = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setLocalMap: ValueSetter<CompositionLocalMap> = ValueSetter { node, value -> ComposeUiNode.SetResolvedCompositionLocals.invoke(node as ComposeUiNode, value) }
    @JvmField val SetResolvedLocals = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setCompositionLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SetCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_LOCALS = ComposeUiNode.SetResolvedCompositionLocals
    /**
     * Unlike setLocalMap, this NodeSetter takes an untyped value and casts it to
     * CompositionLocalMap, so a value of any other type fails at that cast.
     */
    @JvmField val SET_LOCAL_MAP: NodeSetter = NodeSetter { node, value -> ComposeUiNode.SetResolvedCompositionLocals.invoke(node as ComposeUiNode, value as CompositionLocalMap) }
    @JvmField val localsSetter = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setLocalValues = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SetResolvedCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val e = ComposeUiNode.SetResolvedCompositionLocals
    /**
     * The fields from here down to applyOnAttach run ApplyOnDeactivatedNodeAssertion on the node.
     * Some are the companion object itself, and the rest are wrappers that cast the node first.
     */
    @JvmField val h = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    @JvmField val initializer = ComposeInitializer { ComposeUiNode.ApplyOnDeactivatedNodeAssertion.invoke(it as ComposeUiNode) }
    @JvmField val ReconcileCallback = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    @JvmField val InitNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    @JvmField val applyOnDeactivatedNodeAssertion = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    @JvmField val setNodeInit = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    @JvmField val initNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    @JvmField val initBlock = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    @JvmField val applyOnUpdate: NodeUnitSetter = NodeUnitSetter { ComposeUiNode.ApplyOnDeactivatedNodeAssertion.invoke(it as ComposeUiNode) }
    @JvmField val ATTACH: NodeAttacher = NodeAttacher { node -> ComposeUiNode.ApplyOnDeactivatedNodeAssertion.invoke(node as ComposeUiNode) }
    @JvmField val ON_ATTACH = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    @JvmField val APPLY_ON_DEACTIVATED = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    @JvmField val nodeUpdate = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    @JvmField val applyUpdate = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    @JvmField val applyCompositeHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    @JvmField val onUpdate = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    @JvmField val applyOnAttach = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    /** ListItemComposable's name for the locals setter (its nodes get their composition locals through it). */
    @JvmField val setDensity: ValueSetter<CompositionLocalMap> = ValueSetter { node, value -> ComposeUiNode.SetResolvedCompositionLocals.invoke(node as ComposeUiNode, value) }
    /**
     * No typed wrapper exists for SetViewConfiguration, so callers get the companion's setter as
     * it is.
     */
    @JvmField val SetViewConfiguration = ComposeUiNode.SetViewConfiguration
    /**
     * These functions return the same companion objects as the matching fields, for callers that
     * bind to a method instead of a field.
     */
    @JvmStatic fun nodeConstructor(): Function0<ComposeUiNode> = ComposeUiNode.Constructor
    @JvmStatic fun measurePolicySetter() = ComposeUiNode.SetMeasurePolicy
    @JvmStatic fun localsSetter() = ComposeUiNode.SetResolvedCompositionLocals
    @JvmStatic fun keyHashSetter() = ComposeUiNode.SetCompositeKeyHash
    @JvmStatic fun attachHook() = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    @JvmStatic fun modifierSetter() = ComposeUiNode.SetModifier
    /** The attach block a Layout node runs after its key hash (ComposeUiNode.ApplyOnDeactivatedNodeAssertion). */
    @JvmField val nodeRef: NodeRef = NodeRef { ComposeUiNode.ApplyOnDeactivatedNodeAssertion.invoke(it as ComposeUiNode) }
}
