/*
 * Runs one of three layout steps on a shared LayoutPassState, chosen by caseIndex when the lambda
 * is invoked. Case 0 lays out the children of the state's node: it marks every child unplaced,
 * runs the root's measure passes, then updates ordering and detachment for children whose pass
 * changed and commits their alignment lines. Case 1 measures the outer coordinator with the stored
 * constraints. Any other index places the outer coordinator at the last recorded position and
 * z-index. Each case returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.layout.NodeState;

public final class LayoutPassLambda extends Lambda implements Function0Callback {
    /**
     * Selects the body that invoke runs: 0 for the child layout pass, 1 for measuring, any other
     * value for placement.
     */
    public final int caseIndex;
    public final LayoutPassState state;

    public LayoutPassLambda(LayoutPassState state, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        LayoutPassState layoutPassState = this.state;
        switch (caseIndex) {
            case 0: {
                NodeState nodeState = layoutPassState.nodeState;
                nodeState.phase = 0;
                LayoutNode layoutNode = nodeState.node;
                Repository children = layoutNode.children();
                Object[] items = children.items;
                int i = children.size;
                // Before the passes run, each child saves its current pass into previousPass and
                // is reset to Integer.MAX_VALUE, so a child that is not reached during the run
                // still holds MAX_VALUE afterwards and can be told apart below.
                for (int i2 = 0; i2 < i; i2++) {
                    LayoutPassState layoutPassState2 = ((LayoutNode) items[i2]).state.measurer;
                    layoutPassState2.previousPass = layoutPassState2.pass;
                    layoutPassState2.pass = Integer.MAX_VALUE;
                    layoutPassState2.needsRemeasure = false;
                    // Only the InLayoutBlock usage is cleared; other usage values carry into the
                    // new pass.
                    if (layoutPassState2.usage == UsageState.InLayoutBlock) {
                        layoutPassState2.usage = UsageState.NotUsed;
                    }
                }
                Repository children2 = layoutNode.children();
                Object[] items2 = children2.items;
                int i3 = children2.size;
                // Pending alignment lines start false for every child and are copied to committed
                // after the run, so committed reflects only this pass.
                for (int i4 = 0; i4 < i3; i4++) {
                    ((LayoutNode) items2[i4]).state.measurer.alignmentLines.pending = false;
                }
                // With lookahead at the root, each node in nodeList has hasLookahead set on its
                // lookahead coordinator only for the duration of run(), and the flag is cleared
                // again straight after.
                if (layoutPassState.root().hasLookahead) {
                    NodeCollection nodeList = layoutNode.nodeList();
                    int count = ((Repository) nodeList.list).size;
                    for (int i5 = 0; i5 < count; i5++) {
                        ((InnerCoordinator) ((LayoutNode) nodeList.get(i5)).lookahead.coordinator).hasLookahead = true;
                    }
                }
                layoutPassState.root().measurePasses().run();
                if (layoutPassState.root().hasLookahead) {
                    NodeCollection nodeList2 = layoutNode.nodeList();
                    int count2 = ((Repository) nodeList2.list).size;
                    for (int i6 = 0; i6 < count2; i6++) {
                        ((InnerCoordinator) ((LayoutNode) nodeList2.get(i6)).lookahead.coordinator).hasLookahead = false;
                    }
                }
                Repository list = layoutNode.children();
                Object[] objArr = list.items;
                int i7 = list.size;
                for (int i8 = 0; i8 < i7; i8++) {
                    LayoutNode layoutNode2 = (LayoutNode) objArr[i8];
                    NodeState nodeState2 = layoutNode2.state;
                    // A child whose pass differs from the saved one has moved or dropped out, so
                    // the parent's sort and list are refreshed; this can happen once per changed
                    // child.
                    if (nodeState2.measurer.previousPass != layoutNode2.passIndex()) {
                        layoutNode.resetSort();
                        layoutNode.refreshList();
                        // MAX_VALUE means the child was not reached this pass: a dirty one (its
                        // own flag or a dirty child state) stops measuring, and every such child
                        // is marked detached.
                        if (layoutNode2.passIndex() == Integer.MAX_VALUE) {
                            if (nodeState2.isDirty || NodeChecks.isChildStateDirty(layoutNode2)) {
                                MeasureOwner measureOwner = nodeState2.measureOwner;
                                measureOwner.setMeasuring(false);
                            }
                            nodeState2.measurer.markDetached();
                        }
                    }
                }
                Repository list2 = layoutNode.children();
                Object[] objArr2 = list2.items;
                int i9 = list2.size;
                for (int i10 = 0; i10 < i9; i10++) {
                    AlignmentLines alignmentLines = ((LayoutNode) objArr2[i10]).state.measurer.alignmentLines;
                    alignmentLines.committed = alignmentLines.pending;
                }
                return unit;
            }
            case 1: {
                layoutPassState.nodeState.outerCoordinator().performMeasure(layoutPassState.measureConstraints);
                return unit;
            }
            default: {
                NodeState nodeState = layoutPassState.nodeState;
                Coordinator wrappedBy = nodeState.outerCoordinator().wrappedBy;
                PlacementScope placementScope;
                // Placement uses the scope of the coordinator that wraps the outer one, falling
                // back to the owner's scope when there is no wrapper or it has no scope.
                if (wrappedBy == null || (placementScope = wrappedBy.placementScope) == null) {
                    placementScope = ((OwnerView) NodeOwners.requireOwner(nodeState.node)).getPlacementScope();
                }
                Function1 layerBlock = layoutPassState.layerBlock;
                if (layerBlock == null) {
                    Placeable placeable = nodeState.outerCoordinator();
                    long position = layoutPassState.lastPosition;
                    float zIndex = layoutPassState.lastZIndex;
                    PlacementScope.beginPlacement(placementScope, placeable);
                    // The stored position is shifted by apparentToRealOffset before placing; the
                    // else branch differs only in passing layerBlock instead of null.
                    placeable.placeAt(IntOffsets.plus(position, placeable.apparentToRealOffset), zIndex, null);
                } else {
                    Placeable placeable = nodeState.outerCoordinator();
                    long position = layoutPassState.lastPosition;
                    float zIndex = layoutPassState.lastZIndex;
                    PlacementScope.beginPlacement(placementScope, placeable);
                    placeable.placeAt(IntOffsets.plus(position, placeable.apparentToRealOffset), zIndex, layerBlock);
                }
                return unit;
            }
        }
    }
}
