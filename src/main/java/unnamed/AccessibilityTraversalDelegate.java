/*
 * Fills in the platform accessibility node for one layout node of a compose view. The wrapped
 * delegate sets its defaults first, then the node is hidden when the semantics state asks for it,
 * and its parent is pointed at the nearest ancestor with semantics. Any traversal-before and
 * traversal-after targets stored for the node's semantics id are copied over. Each target resolves
 * to an embedded interop view when one exists for that id, and otherwise to a virtual child of the
 * owner view.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityTraversalDelegate extends AccessibilityDelegateCompat {
    public final AndroidComposeView androidComposeView;
    public final LayoutNode layoutNode;
    /**
     * Host view passed to setParent and to the virtual-id forms of the traversal setters; the
     * semantics state and interop view lookup come from androidComposeView instead.
     */
    public final AndroidComposeView ownerView;

    public AccessibilityTraversalDelegate(AndroidComposeView div, LayoutNode nodeKt, AndroidComposeView div2) {
        this.androidComposeView = div;
        this.layoutNode = nodeKt;
        this.ownerView = div2;
    }

    @Override // unnamed.AccessibilityDelegateCompat
    public final void populateNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        Integer valueOf;
        int intValue;
        // Runs the base delegate first so that the visibility, parent and traversal values set
        // below override whatever it filled in.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.info);
        AndroidComposeView div = this.androidComposeView;
        SemanticsState with = div.semanticsState;
        boolean o = with.shouldHideNodes();
        AccessibilityNodeInfo node = accessibilityNodeInfoCompat.info;
        if (o) {
            node.setVisibleToUser(false);
        }
        LayoutNode nodeKt = this.layoutNode;
        // Nearest ancestor that carries semantics.
        LayoutNode u = nodeKt.getParent();
        while (true) {
            if (u != null) {
                if (u.nodes.has(8)) {
                    break;
                } else {
                    u = u.getParent();
                }
            } else {
                // Reached when the walk passes the top with no match; the parent then becomes -1
                // below.
                u = null;
                break;
            }
        }
        if (u != null) {
            valueOf = u.semanticsId;
        } else {
            valueOf = null;
        }
        // The semantics root is reported as "no parent" (-1).
        if (valueOf != null) {
            intValue = valueOf.intValue() == div.getSemanticsOwner().getRootNode().id ? -1 : valueOf.intValue();
        } else {
            intValue = -1;
        }
        // Stored on the compat wrapper as well as on the platform node, so both report the same
        // parent id.
        accessibilityNodeInfoCompat.parentVirtualId = intValue;
        node.setParent(this.ownerView, intValue);
        int nodeId = nodeKt.semanticsId;
        // A value of -1 means the node has no before-target, and nothing is set.
        int beforeId = with.traversalBeforeIds.get(nodeId);
        if (beforeId != -1) {
            InteropViewHolder beforeView = ViewLookup.findView(div.getAndroidViewsHandler$ui(), beforeId);
            if (beforeView != null) {
                node.setTraversalBefore(beforeView);
            } else {
                node.setTraversalBefore(this.ownerView, beforeId);
            }
            // Also hands the node and its id to putTraversalExtra with the before key, after the
            // setter has run.
            AndroidComposeView.putTraversalExtra(div, nodeId, node, with.beforeExtraKey);
        }
        // Same steps as the before-target, but with the after map, setter and key.
        int afterId = with.traversalAfterIds.get(nodeId);
        if (afterId != -1) {
            InteropViewHolder afterView = ViewLookup.findView(div.getAndroidViewsHandler$ui(), afterId);
            if (afterView != null) {
                node.setTraversalAfter(afterView);
            } else {
                node.setTraversalAfter(this.ownerView, afterId);
            }
            AndroidComposeView.putTraversalExtra(div, nodeId, node, with.afterExtraKey);
        }
    }
}
