package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Steps the shrinker drew together from a layout node's emission: the key hash and reconcile, closing a node then a spacer, a spacer then a string. */
object ComposeSteps {
    @JvmStatic fun <T> applyKeyHash(hash: Int, composer: Composer, setKeyHash: Function2<T, Int, kotlin.Unit>, same: Composer, reconcile: Function1<T, kotlin.Unit>) {
        Updater<T>(composer).set(hash, setKeyHash)
        Updater<T>(same).reconcile(reconcile)
    }
    @JvmStatic fun endNodeAndSpacer(composer: Composer, isNode: Boolean, modifier: Modifier, height: Float, same: Composer) {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        ComposableCalls.get(same) { Spacer(modifier.height(height.dp)) }
    }
    @JvmStatic fun spacerThenString(modifier: Modifier, height: Float, composer: Composer, id: Int, same: Composer): String =
        ComposeHelpers.spacedString(modifier, height, composer, id, same)
}
