/*
 * Republishes ComposeUiNode's node constructor and setter functions as static fields for callers
 * that cannot reach the companion; the file-level suppression lets this code name those members
 * past Kotlin's visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

/** Java callers' names for the node factory and setters of androidx.compose.ui.node.ComposeUiNode.Companion. */
internal object ComposeUiNodeCompanion {
    @JvmField val Constructor = ComposeUiNode.Constructor
    @JvmField val SetMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    @JvmField val SetResolvedCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SetCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
    @JvmField val InitializeNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    @JvmField val SetModifier = ComposeUiNode.SetModifier
}
