/*
 * Gives Java one static entry point that runs a single-key LaunchedEffect under the composer it is
 * handed.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/** Java callers' name for androidx.compose.runtime.LaunchedEffect, composer first. */
object EffectRunner {
    @JvmStatic fun launchEffect(composer: Composer, block: suspend CoroutineScope.() -> kotlin.Unit, key: Any?) =
        ComposableCalls.run(composer) { LaunchedEffect(key, block) }
}
