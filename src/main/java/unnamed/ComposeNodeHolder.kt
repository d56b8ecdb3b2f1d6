@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** Java callers' name for androidx.compose.ui.node.ComposeUiNode (its Companion). */
object ComposeNodeHolder {
    @JvmField val Companion: Any = androidx.compose.ui.node.ComposeUiNode.Companion
}
