/*
 * Wraps RenderNode.discardDisplayList, which frees the node's recorded drawing commands.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodeUtils {
    public static void discard(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
