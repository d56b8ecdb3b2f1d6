/*
 * Runs a one-key LaunchedEffect for Java callers that pass the composer first.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

/** Java callers' name for androidx.compose.runtime.LaunchedEffect, composer first. */
object EffectsKt {
    /**
     * The full package name calls Compose's LaunchedEffect, not this same-named method.
     */
    @JvmStatic fun LaunchedEffect(composer: Composer, block: suspend CoroutineScope.() -> kotlin.Unit, key: Any?) =
        ComposableCalls.run(composer) { androidx.compose.runtime.LaunchedEffect(key, block) }
}
