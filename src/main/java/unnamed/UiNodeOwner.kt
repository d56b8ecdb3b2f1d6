@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

/** Callers' name for the holder of androidx.compose.ui.node.ComposeUiNode.Companion. */
object UiNodeOwner {
    @JvmField val companion: Any = ComposeUiNode.Companion
}
