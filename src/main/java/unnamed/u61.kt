package unnamed

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

/**
 * Shrinker name for androidx.compose.animation's EnterExitTransitionKt: c fadeIn, d fadeOut, h slideInVertically,
 * k slideOutVertically; the int after a spec is the default mask (bit 1 keeps the initial/target alpha at 0).
 */
object u61 {
    @Suppress("UNCHECKED_CAST")
    private fun <T> spec(spec: pp4): FiniteAnimationSpec<T> = spec.spec as FiniteAnimationSpec<T>

    @JvmStatic fun c(animationSpec: pp4, mask: Int): d71 = d71(fadeIn(spec<Float>(animationSpec)))
    @JvmStatic fun d(animationSpec: pp4, mask: Int): e91 = e91(fadeOut(spec<Float>(animationSpec)))
    @JvmStatic fun h(animationSpec: pp4, initialOffsetY: ri1): d71 =
        d71(slideInVertically(spec<IntOffset>(animationSpec)) { (initialOffsetY.invoke(it) as Number).toInt() })
    @JvmStatic fun k(animationSpec: pp4, targetOffsetY: ri1): e91 =
        e91(slideOutVertically(spec<IntOffset>(animationSpec)) { (targetOffsetY.invoke(it) as Number).toInt() })
}
