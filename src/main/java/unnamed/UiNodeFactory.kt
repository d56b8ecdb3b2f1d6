@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

/** Java callers' name for androidx.compose.ui.node.ComposeUiNode.Companion, read before each node is emitted. */
internal object UiNodeFactory {
    @JvmField val r = ComposeUiNode.Companion
    @JvmField val COMPANION = ComposeUiNode.Companion
}
