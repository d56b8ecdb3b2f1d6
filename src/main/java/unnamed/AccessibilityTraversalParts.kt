package unnamed

import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/*
 * The plain types AccessibilityTraversalDelegate (a decompiled accessibility delegate of the compose host view
 * that nothing in the app constructs) names; the library keeps their members private or internal.
 */

/** A view's accessibility delegate wrapping the platform's own ([originalDelegate]). */
open class AccessibilityDelegateCompat {
    @JvmField val originalDelegate: View.AccessibilityDelegate = View.AccessibilityDelegate()

    /** Fills [info] for [view]. */
    open fun populateNodeInfo(view: View, info: AccessibilityNodeInfoCompat) {
        originalDelegate.onInitializeAccessibilityNodeInfo(view, info.info)
    }
}

/** A platform node info and the virtual id of its parent. */
class AccessibilityNodeInfoCompat(@JvmField val info: AccessibilityNodeInfo) {
    @JvmField var parentVirtualId: Int = -1
}

/** Semantics-id to semantics-id links; [get] gives -1 for an id with none. */
class TraversalIdMap {
    private val ids = SparseIntArray()

    fun get(id: Int): Int = ids.get(id, -1)
}

/** The host view's accessibility state: whether nodes are hidden, the traversal links and their extra keys. */
class SemanticsState {
    @JvmField val traversalBeforeIds = TraversalIdMap()
    @JvmField val traversalAfterIds = TraversalIdMap()
    @JvmField val beforeExtraKey = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALBEFORE_VAL"
    @JvmField val afterExtraKey = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALAFTER_VAL"
    @JvmField var hideNodes: Boolean = false

    fun shouldHideNodes(): Boolean = hideNodes
}

/** A semantics node by its id. */
class TraversalSemanticsNode(@JvmField val id: Int)

/** The host view's semantics tree: its root node. */
class TraversalSemanticsOwner {
    private val rootNode = TraversalSemanticsNode(-1)

    fun getRootNode(): TraversalSemanticsNode = rootNode
}

/** An Android view embedded in compose content. */
open class InteropViewHolder(context: android.content.Context) : View(context)

/** The host view's embedded Android views by the semantics id of their layout node. */
class InteropViewsHandler {
    @JvmField val views = SparseArray<InteropViewHolder>()
}

object ViewLookup {
    /** The embedded view whose layout node has semantics id [id], or null. */
    @JvmStatic fun findView(handler: InteropViewsHandler, id: Int): InteropViewHolder? = handler.views.get(id)
}

/** A layout node's modifier-node kinds, as a bit set ([has] checks a kind bit such as 8, semantics). */
class NodeKindSet {
    @JvmField var kindSet: Int = 0

    fun has(kind: Int): Boolean = kindSet and kind != 0
}

/**
 * A layout node as the accessibility delegate walks it: its parent, its node kinds and its semantics id; as the
 * layout pass (LayoutPassLambda) walks it: its children, layout [state], coordinators ([lookahead]) and [owner].
 */
open class LayoutNode(private val parent: LayoutNode?, @JvmField val semanticsId: Int) {
    @JvmField val nodes = NodeKindSet()
    private val children = Repository(arrayOfNulls<LayoutNode>(16))
    @JvmField val state = unnamed.layout.NodeState(this)
    @JvmField val lookahead = CoordinatorChain()
    @JvmField var owner: OwnerView? = null
    @JvmField var zSortValid = true
    @JvmField var layerValid = true

    fun getParent(): LayoutNode? = parent

    fun children(): Repository<LayoutNode> = children

    fun nodeList(): NodeCollection = NodeCollection(children)

    /** The node's place order in its parent's current pass. */
    fun passIndex(): Int = state.measurer.pass

    /** Invalidates the children's z-order. */
    fun resetSort() {
        zSortValid = false
    }

    /** Invalidates the layer the children draw into. */
    fun refreshList() {
        layerValid = false
    }
}
