@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

/** Java callers' name for androidx.compose.ui.node.ComposeUiNode (its Companion). */
object ComposeNodeHolder {
    @JvmField val companion: Any = ComposeUiNode.Companion
    @JvmField val Companion: Any = androidx.compose.ui.node.ComposeUiNode.Companion
}
