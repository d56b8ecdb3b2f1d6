/*
 * Re-exports the three TraverseDescendantsAction constants as static fields, each holding the
 * library's own value.
 */
package unnamed

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

/** Compose's TraverseDescendantsAction values for Java callers. */
object TraversalAction {
    @JvmField val ContinueTraversal = TraverseDescendantsAction.ContinueTraversal
    @JvmField val SkipSubtreeAndContinueTraversal = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
    /**
     * Stops the whole traversal, so no further nodes are visited.
     */
    @JvmField val CancelTraversal = TraverseDescendantsAction.CancelTraversal
}
