package unnamed

import kotlin.coroutines.CoroutineContext

/** CoroutineContext.plus under the shrinker's merged holder name. */
object gm {
    @JvmStatic
    fun i0(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
    /** androidx.compose.runtime.internal.rememberComposableLambda (tracked) */
    @JvmStatic
    fun l0(key: Int, block: Any, composer: androidx.compose.runtime.Composer): Any = ComposableCalls.get(composer) { androidx.compose.runtime.internal.rememberComposableLambda(key, true, block) }
    /** Modifier.clickable; the callers' mask keeps enabled, label and role at their defaults. */
    @JvmStatic
    fun H(modifier: androidx.compose.ui.Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, defaults: Int): androidx.compose.ui.Modifier =
        ComposableLambdaHelper.clickable(modifier, enabled, onClickLabel, { onClick.invoke() }, defaults)
}
