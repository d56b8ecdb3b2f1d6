@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

/** Callers' name for androidx.compose.ui.node.ComposeUiNode; companion is its Companion. */
object UiNodeDescriptor {
    @JvmField val companion: Any = ComposeUiNode.Companion
}
