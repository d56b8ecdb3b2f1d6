/*
 * Exposes ComposeUiNode's companion object as a field for Java callers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

/** Shrinker name for ComposeUiNode.Companion. */
internal object we0 {
    @JvmField val r = ComposeUiNode.Companion
}
