package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Java callers' name for androidx.compose.runtime.internal.rememberComposableLambda (tracked), through the caller's composer. */
object ComposableHelpers {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposeUiHelpers.rememberComposableLambda(key, block, composer)
}
