package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** R8 outlines of layout nodes: the key-hash and reconcile steps, and closing a node followed by a gap of the given height. */
object ComposeInlineHelpers {
    @JvmStatic fun setHashAndReconcile(hash: Int, composer: Composer, setHash: Function2<Any?, Int, kotlin.Unit>, reconcileComposer: Composer, reconcile: Function1<Any?, kotlin.Unit>) {
        Updater<Any?>(composer).set(hash, setHash)
        Updater<Any?>(reconcileComposer).reconcile(reconcile)
    }
    @JvmStatic fun endNodeThenSpacer(composer: Composer, node: Boolean, modifier: Modifier, height: Float, spacerComposer: Composer) {
        composer.endNode()
        ComposableCalls.run(spacerComposer) { Spacer(modifier.height(height.dp)) }
    }
}
