/*
 * Holds the same ComposeUiNode constructor and setter references as ComposeUiNodeCompanion under
 * lower-camel names, so both objects hand out identical function instances; the suppression lets
 * this file name members that Kotlin's visibility checks would reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

/** Java callers' names for the node factory and setters of androidx.compose.ui.node.ComposeUiNode.Companion. */
internal object ComposeUiNodeOps {
    @JvmField val constructor = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    @JvmField val setCompositionLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
    @JvmField val initBlock = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    @JvmField val setModifier = ComposeUiNode.SetModifier
}
