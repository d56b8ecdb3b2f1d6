package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The compose host view as AccessibilityTraversalDelegate reads it (the library keeps these members private):
 * its semantics state, semantics root and the holder of its embedded Android views. ViewLambda's mb is this view too.
 */
public class AndroidComposeView extends View {
    public final SemanticsState semanticsState = new SemanticsState();
    private final TraversalSemanticsOwner semanticsOwner = new TraversalSemanticsOwner();
    private final InteropViewsHandler androidViewsHandler;

    public AndroidComposeView(Context context) {
        super(context);
        androidViewsHandler = new InteropViewsHandler();
    }

    public final TraversalSemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    public final InteropViewsHandler getAndroidViewsHandler$ui() {
        return androidViewsHandler;
    }

    /** Records the node id in the node's extras under key. */
    public static void putTraversalExtra(AndroidComposeView view, int nodeId, AccessibilityNodeInfo node, String key) {
        Bundle extras = node.getExtras();
        if (extras != null) {
            extras.putInt(key, nodeId);
        }
    }
}
