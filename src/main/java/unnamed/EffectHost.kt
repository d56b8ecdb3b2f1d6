/*
 * Lets Java code call Compose effects, infinite animations and a Material3 dialog by passing the
 * current Composer explicitly. Most methods wrap the real composable call in a lambda and hand it
 * to ComposableCalls: run when nothing is returned, and get when the caller needs the remembered
 * result. The LaunchedEffect variants differ only in how many keys they take.
 */
package unnamed

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.rememberCoroutineScope

/** Java callers' names for androidx.compose.runtime's effects and androidx.compose.animation.core's infinite transition. */
object EffectHost {
    /**
     * Launches block when it enters the composition. It cancels and relaunches block whenever key
     * stops equalling the previous key, and cancels it when it leaves the composition.
     */
    @JvmStatic fun launchedEffect(composer: Composer, block: suspend CoroutineScope.() -> kotlin.Unit, key: Any?) =
        ComposableCalls.run(composer) { LaunchedEffect(key, block) }

    /** SideEffect: runs the effect after each composition that applies. */
    @JvmStatic fun disposableEffect(effect: () -> Any?, composer: Composer) = ComposableCalls.run(composer) { SideEffect { effect() } }

    /**
     * The transition is remembered at this call site, so its animations keep running across
     * recompositions; the label only names it in tooling.
     */
    @JvmStatic fun rememberTransition(label: String, composer: Composer, changed: Int): InfiniteTransition = ComposableCalls.get(composer) { rememberInfiniteTransition(label) }

    /**
     * The returned State changes every frame between initialValue and targetValue as animationSpec
     * repeats, for as long as the transition stays in composition.
     */
    @JvmStatic fun animateFloat(transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>, label: String, composer: Composer, changed: Int, mask: Int): State<Float> =
        ComposableCalls.get(composer) { transition.animateFloat(initialValue, targetValue, animationSpec, label) }

    /**
     * Kotlin equality: two nulls are equal, a null and a non-null are not, and otherwise
     * first.equals(second) decides.
     */
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic fun launchedEffect2(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> kotlin.Unit, composer: Composer) =
        ComposableCalls.run(composer) { LaunchedEffect(key1, key2, block) }

    @JvmStatic fun launchedEffect3(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> kotlin.Unit, composer: Composer) =
        ComposableCalls.run(composer) { LaunchedEffect(key1, key2, key3, block) }

    /**
     * The array is spread into LaunchedEffect's vararg keys, so a change in any element restarts
     * block.
     */
    @JvmStatic fun launchedEffectKeys(keys: Array<Any?>, block: suspend CoroutineScope.() -> kotlin.Unit, composer: Composer) =
        ComposableCalls.run(composer) { LaunchedEffect(*keys, block = block) }

    /** The scope of rememberCoroutineScope, made in the composition (the caller remembers it). */
    @JvmStatic fun createScope(composer: Composer): CoroutineScope = ComposableCalls.get(composer) { rememberCoroutineScope() }

    /** Material3 AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text) with slots handed over from Java; the colours default. */
    @JvmStatic fun alertDialog(onDismiss: Function0<Any?>, confirmButton: Any, modifier: androidx.compose.ui.Modifier?, dismissButton: Any?, title: Any?, text: Any?, shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long, properties: Any?, composer: Composer, changed: Int) =
        ComposableCalls.run(composer) {
            // The positional arguments follow Material3's order, so null fills the icon slot
            // between dismissButton and title. Each non-null Java slot object becomes a composable
            // lambda that passes it to ProfileIcons.show, and a missing modifier falls back to the
            // empty Modifier.
            androidx.compose.material3.AlertDialog(
                { onDismiss.invoke() },
                { ProfileIcons.show(confirmButton) },
                modifier ?: androidx.compose.ui.Modifier,
                dismissButton?.let { slot -> { ProfileIcons.show(slot) } },
                null,
                title?.let { slot -> { ProfileIcons.show(slot) } },
                text?.let { slot -> { ProfileIcons.show(slot) } },
            )
        }
    /** LaunchedEffect(key1, key2, block), the block a suspend lambda as Java hands it over. */
    @JvmStatic fun launchedEffectPair(key1: Any?, key2: Any?, block: Any, composer: Composer) = w22.n(key1, key2, block, composer)
}
