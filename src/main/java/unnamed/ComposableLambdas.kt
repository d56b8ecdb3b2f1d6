package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda

/** Java callers' name for androidx.compose.runtime.internal.rememberComposableLambda (tracked). */
object ComposableLambdas {
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Composer): Any =
        ComposableCalls.get(composer) { rememberComposableLambda(key, true, block) }
}
