package unnamed

import unnamed.layout.NodeState

/** How a parent used a child's measurement (LayoutNode.UsageByParent): in its layout block, or not at all. */
enum class UsageState { InLayoutBlock, NotUsed }

/** A child's alignment-line use during its parent's layout: [pending] in this pass, [committed] from the last. */
class AlignmentLines {
    @JvmField var pending = false
    @JvmField var committed = false
}

/** What measures a node; measuring is cleared when the node is no longer placed. */
class MeasureOwner {
    var measuring = false
}

/** A node's measuring and placing layer (NodeCoordinator), placed within the scope of the layer that wraps it. */
open class Coordinator : Placeable() {
    @JvmField var wrappedBy: Coordinator? = null
    @JvmField var placementScope: PlacementScope? = null
    @JvmField var constraints = 0L

    open fun performMeasure(constraints: Long) {
        this.constraints = constraints
    }
}

/** The innermost coordinator: [measurePasses] places the children of its measure result. */
class InnerCoordinator : Coordinator() {
    @JvmField var hasLookahead = false
    @JvmField var measureResult: Placeable = Placeable()

    fun measurePasses(): Runnable = Runnable { measureResult.placeChildren() }
}

/** A layout node's coordinators, innermost ([coordinator]) to outermost ([outer]). */
class CoordinatorChain {
    @JvmField val coordinator = InnerCoordinator()
    @JvmField var outer: Coordinator = coordinator
}

/** A node's children as a list: [list] is the child vector, [get] reads one child. */
class NodeCollection(@JvmField val list: Repository<LayoutNode>) {
    fun get(index: Int): LayoutNode = list.items[index]!!
}

/**
 * A placement scope (Placeable.PlacementScope) with its motion-frame flag; [beginPlacement] hands the flag to the
 * placeable about to be placed (handleMotionFrameOfReferencePlacement).
 */
class PlacementScope {
    @JvmField var motionFrame = false

    companion object {
        @JvmStatic fun beginPlacement(scope: PlacementScope, placeable: Placeable) {
            placeable.placedUnderMotionFrame = scope.motionFrame
        }
    }
}

/** The view that owns the layout tree (the Owner): a node whose outer coordinator has no wrapping layer is placed in its [placementScope]. */
class OwnerView {
    val placementScope = PlacementScope()
}

object NodeOwners {
    @JvmStatic fun requireOwner(node: LayoutNode): OwnerView = checkNotNull(node.owner) { "LayoutNode should be attached to an owner" }
}

object NodeChecks {
    /** Whether a child of [node] has a dirty layout state. */
    @JvmStatic fun isChildStateDirty(node: LayoutNode): Boolean {
        val children = node.children()
        for (i in 0 until children.size) if (children.items[i]!!.state.isDirty) return true
        return false
    }
}

object IntOffsets {
    /** The sum of two packed offsets (x in the high 32 bits, y in the low). */
    @JvmStatic fun plus(a: Long, b: Long): Long {
        val x = (a shr 32).toInt() + (b shr 32).toInt()
        val y = a.toInt() + b.toInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}

/**
 * A node's measure-and-place pass state (MeasurePassDelegate): [pass] is its place order in this pass (MAX_VALUE: not
 * placed), [previousPass] the last one, [usage] how the parent used it; [measureConstraints], [layerBlock],
 * [lastPosition] and [lastZIndex] are the last measure and place arguments.
 */
class LayoutPassState(@JvmField val nodeState: NodeState) {
    @JvmField var pass = Int.MAX_VALUE
    @JvmField var previousPass = Int.MAX_VALUE
    @JvmField var needsRemeasure = false
    @JvmField var usage = UsageState.NotUsed
    @JvmField val alignmentLines = AlignmentLines()
    @JvmField var measureConstraints = 0L
    @JvmField var layerBlock: ((Any?) -> Unit)? = null
    @JvmField var lastPosition = 0L
    @JvmField var lastZIndex = 0f
    @JvmField var isPlaced = false

    fun root(): InnerCoordinator = nodeState.node.lookahead.coordinator

    /** Marks the node and its subtree as not placed. */
    fun markDetached() {
        if (!isPlaced) return
        isPlaced = false
        val children = nodeState.node.children()
        for (i in 0 until children.size) children.items[i]!!.state.measurer.markDetached()
    }
}
