/*
 * Forwards to ComposeUiHelpers.rememberComposableLambda for Java callers.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Java callers' name for rememberComposableLambda. */
object LambdaFactory {
    /**
     * key identifies the lambda's group; block is passed on as Any, untyped.
     */
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposeUiHelpers.rememberComposableLambda(key, block, composer)
}
