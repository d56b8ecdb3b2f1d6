/*
 * Holds the ComposeUiNode companion in one static field, reachable through the file-level
 * suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

/** Java callers' name for androidx.compose.ui.node.ComposeUiNode.Companion. */
internal object UiNodes {
    @JvmField val companion = ComposeUiNode.Companion
}
