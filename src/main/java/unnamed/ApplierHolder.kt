@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

/** Java callers' name for ComposeUiNode.Companion, which a Layout body null-checks before emitting its node. */
object ApplierHolder {
    @JvmField val applier: Any = ComposeUiNode.Companion
}
