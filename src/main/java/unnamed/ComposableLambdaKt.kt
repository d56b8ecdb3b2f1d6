/*
 * Calls the runtime's composableLambda directly.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** Java callers' name for androidx.compose.runtime.internal.rememberComposableLambda (tracked), composer last. */
object ComposableLambdaKt {
    /**
     * The runtime keeps one lambda per key in composer and updates its block on recomposition.
     */
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
