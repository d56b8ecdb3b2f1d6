package unnamed
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/** Shrunk outline holder; y is kotlin.jvm.internal.Intrinsics.areEqual. */
object w22 {
    @JvmStatic fun y(first: Any?, second: Any?): Boolean = first == second

    /** LaunchedEffect(key, block), the block a suspend lambda as Java hands it over. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun m(composer: Composer, block: Any, key: Any?) =
        ComposableCalls.run(composer) { LaunchedEffect(key, block = block as suspend CoroutineScope.() -> kotlin.Unit) }

    /** LaunchedEffect(key1, key2, block) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun n(key1: Any?, key2: Any?, block: Any, composer: Composer) =
        ComposableCalls.run(composer) { LaunchedEffect(key1, key2, block = block as suspend CoroutineScope.() -> kotlin.Unit) }
    /** lateinit's failure: the named property was read before it was set. */
    @JvmStatic fun d0(name: String): Nothing = throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
    /** A coroutine scope bound to the composition (rememberCoroutineScope's scope); the caller remembers it. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun I(composer: Composer): wj0 = CompositionScope(composer.applyCoroutineContext)
    /** DisposableEffect(key1, key2, effect). */
    @JvmStatic fun e(key1: Any?, key2: Any?, effect: Any, composer: Composer) =
        ComposableCalls.run(composer) {
            @Suppress("UNCHECKED_CAST")
            androidx.compose.runtime.DisposableEffect(key1, key2, effect as androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult)
        }
    /** Int comparison. */
    @JvmStatic fun G(first: Int, second: Int): Int = first.compareTo(second)
}
