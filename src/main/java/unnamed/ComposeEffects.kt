/*
 * Exposes foundation and runtime calls as plain static methods: modifier materialization, focus
 * state, a lazy column, clipping, composed modifiers and effects. The effect helpers enter
 * composition through ComposableCalls.run with the caller's composer. Suspend and untyped lambdas
 * are adapted to the shapes that LaunchedEffect and DisposableEffect expect.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize

/** Callers' names for androidx.compose.ui materialize and foundation's collectIsFocusedAsState. */
internal object ComposeEffects {
    /**
     * materialize replaces each composed element in the chain with the modifier its factory yields
     * under this composer, and leaves other elements as they are.
     */
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    /**
     * Returns foundation's state, which is true while the source holds a focus interaction with no
     * matching unfocus.
     */
    @JvmStatic @Composable fun collectIsFocusedAsState(source: InteractionSource): State<Boolean> = source.collectIsFocusedAsState()
    /**
     * The nullable parameters are passed on unchanged, and lazyColumnOf decides what a null means.
     */
    @JvmStatic @Composable
    fun lazyColumn(modifier: Modifier = Modifier, state: androidx.compose.foundation.lazy.LazyListState? = null, contentPadding: androidx.compose.foundation.layout.PaddingValues? = null, verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical? = null, horizontalAlignment: androidx.compose.ui.Alignment.Horizontal? = null, flingBehavior: androidx.compose.foundation.gestures.FlingBehavior? = null, userScrollEnabled: Boolean = true, overscrollEffect: androidx.compose.foundation.OverscrollEffect? = null, content: Function1<androidx.compose.foundation.lazy.LazyListScope, Any?>) =
        lazyColumnOf(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content)
    @JvmStatic fun clip(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier = modifier.clip(shape)
    /**
     * The composed element is appended after modifier. When it is materialized, it calls factory
     * with the receiver, the current composer and 0 as changed flags.
     */
    @JvmStatic fun composed(modifier: Modifier, factory: Function3<Modifier, Composer, Int, Modifier>): Modifier =
        modifier.then(Modifier.composed { (factory as Function3<Modifier, Composer, Int, Modifier>).invoke(this, androidx.compose.runtime.currentComposer, 0) })
    /**
     * Uses equals after a null check, so two nulls give true and one null gives false.
     */
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
    /** LaunchedEffect(key) running a suspend lambda handed as (scope, continuation). */
    @JvmStatic fun launchedEffect(composer: Composer, effect: Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Any?>, Any?>, key: Any?) =
        ComposableCalls.run(composer) { androidx.compose.runtime.LaunchedEffect(key) { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { effect(this, it) } } }
    /** DisposableEffect(key1, key2) whose effect returns its DisposableEffectResult. */
    @JvmStatic fun disposableEffect(key1: Any?, key2: Any?, effect: Function1<Any?, Any?>, composer: Composer) =
        ComposableCalls.run(composer) { androidx.compose.runtime.DisposableEffect(key1, key2) { effect.invoke(this) as androidx.compose.runtime.DisposableEffectResult } }
    /** The back button's arrow; the code keeps no tint for it: a plain dark grey, picked once, readable on the light pages. */
    @JvmField val BackIcon: Function2<Composer, Int, kotlin.Unit> = BackArrowIcon()
}
