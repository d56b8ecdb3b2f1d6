@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

/** Outlined node set-up: sets the composite key hash, then runs the node's initializer. */
internal object CompositeKeyHelpers {
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Composer, setHash: Function2<ComposeUiNode, Int, kotlin.Unit>, initComposer: Composer, initialize: Function1<ComposeUiNode, kotlin.Unit>) =
        ComposeHelpers.applyHashAndInit(hash, composer, setHash, initComposer, initialize)
}
