/*
 * Traversal callback over InheritedValueNode nodes, with kind choosing the direction. Kind 0
 * pushes this node's providedValue into a visited node, calls onInheritedValueChanged only when
 * the value differs, and skips that node's subtree. Any other kind copies the visited node's
 * providedValue into this node's inheritedValue and returns false.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode;

public final class LayoutNodeVisitor implements Lambda1 {
    public final int kind;
    public final InheritedValueNode node;

    public LayoutNodeVisitor(InheritedValueNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object visited) {
        int kind = this.kind;
        InheritedValueNode node = this.node;
        TraversableNode traversable = (TraversableNode) visited;
        switch (kind) {
            case 0:
                traversable.getClass();
                InheritedValueNode child = (InheritedValueNode) traversable;
                NodeValue provided = node.providedValue;
                // The equality check keeps the change callback from firing when the visited node
                // already holds the same value.
                if (!CommonUtils.areEqual(child.inheritedValue, provided)) {
                    child.inheritedValue = provided;
                    child.onInheritedValueChanged();
                }
                return TraversalAction.SkipSubtreeAndContinueTraversal;
            default:
                traversable.getClass();
                // The visited node must be an InheritedValueNode; the cast fails otherwise.
                NodeValue ancestorValue = ((InheritedValueNode) traversable).providedValue;
                node.inheritedValue = ancestorValue;
                return Boolean.FALSE;
        }
    }
}
