/*
 * Static methods here pass straight through to Compose. Each turns a defaults mask into either the
 * library default or the given argument. The spec builders need no composition. iconButton must
 * run inside the caller's composer, since it hands its work to ComposableCalls.run.
 */
package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Java callers' names for androidx.compose.animation.core specs; `defaults` marks the parameters left at their defaults (tween: bit 1, the delay; infiniteRepeatable: bit 2, the start offset). */
object AnimationSpecs {
    /**
     * The defaults mask is not read, and the delay is always 0. A null easing becomes
     * FastOutSlowInEasing, so tween(300, 2, null) gives 300 ms with no delay and
     * FastOutSlowInEasing.
     */
    @JvmStatic fun tween(durationMillis: Int, defaults: Int, easing: Easing?): TweenSpec<Float> = androidx.compose.animation.core.tween(durationMillis, easing = easing ?: androidx.compose.animation.core.FastOutSlowInEasing)
    /** spring(dampingRatio, stiffness, visibilityThreshold); defaults bit 4 leaves the threshold at the library's. */
    @JvmStatic fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float?, defaults: Int): androidx.compose.animation.core.SpringSpec<Float> =
        androidx.compose.animation.core.spring(dampingRatio, stiffness, visibilityThreshold)
    /**
     * The defaults mask is not read, so the start offset stays at the library's default whatever
     * bits are set.
     */
    @JvmStatic fun infiniteRepeatable(animation: DurationBasedAnimationSpec<Float>, repeatMode: RepeatMode, defaults: Int): InfiniteRepeatableSpec<Float> = androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)
    /** material3 IconButton; [defaults] bits 2 to 5 (enabled, colours, interaction source, shape) stand for omitted arguments. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun iconButton(onClick: Function0<*>, modifier: Modifier, enabled: Boolean, colors: androidx.compose.material3.IconButtonColors?, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) {
            // A set mask bit wins over the passed value. For example, defaults 12 (4 and 8) gives
            // an enabled button with the default colours, even if enabled is false and colours
            // were passed.
            androidx.compose.material3.IconButton(
                onClick = { onClick.invoke() },
                modifier = modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
                colors = colors.takeIf { defaults and 8 == 0 } ?: androidx.compose.material3.IconButtonDefaults.iconButtonColors(),
                interactionSource = interactionSource.takeIf { defaults and 16 == 0 } ?: androidx.compose.runtime.remember { androidx.compose.foundation.interaction.MutableInteractionSource() }
            ) {
                (content as Function2<Composer, Int, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
    /**
     * The overload without a mask needs a non-null easing, and the delay is 0.
     */
    @JvmStatic fun tween(durationMillis: Int, easing: Easing): TweenSpec<Float> = androidx.compose.animation.core.tween(durationMillis, easing = easing)
}
