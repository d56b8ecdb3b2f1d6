package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/** Java callers' names for androidx.compose.runtime.LaunchedEffect, the composer handed over as an argument. */
object Effects {
    @JvmStatic fun launchedEffect(composer: Composer, block: suspend CoroutineScope.() -> Unit, key: Any?) = ComposableCalls.get(composer) { LaunchedEffect(key, block) }
    @JvmStatic fun launchedEffectPair(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) = ComposableCalls.get(composer) { LaunchedEffect(key1, key2, block) }
}
