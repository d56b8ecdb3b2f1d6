package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Shrinker outlines of the layout-node steps: the key hash then the init block; the node's end then a spacer of the given height. */
object NodeHelpers {
    /** The key hash (through a NodeSetter) and then a node update on the node being emitted. */
    @JvmStatic fun updateKeyHash(keyHash: Int, composer: Composer, setKeyHash: NodeSetter, updateComposer: Composer, update: NodeUpdate) {
        NodeUpdater.setKeyHash(composer, keyHash, setKeyHash)
        NodeUpdater.applyDeferred(updateComposer, update)
    }

    /** The key hash and then a node check (NodeAction) on the node being emitted (ImageDivContent's name). */
    @JvmStatic fun setHashAndApply(keyHash: Int, composer: Composer, setKeyHash: NodeSetter, applyComposer: Composer, action: NodeAction) {
        NodeUpdater.setKeyHash(composer, keyHash, setKeyHash)
        NodeUpdater.apply(applyComposer, action)
    }
    @JvmStatic fun <T> setKeyHashAndInit(keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, initComposer: Composer, init: Function1<T, Unit>) =
        ComposeHelpers.applyHashAndInit(keyHash, composer, setKeyHash, initComposer, init)

    @JvmStatic fun endNodeAndSpacer(composer: Composer, node: Boolean, modifier: Modifier, height: Float, spacerComposer: Composer) =
        ComposeSteps.endNodeAndSpacer(composer, node, modifier, height, spacerComposer)
}
