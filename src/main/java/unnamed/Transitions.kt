@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.unit.IntOffset

/** Java callers' names for androidx.compose.animation's enter and exit transitions, every argument at its default. */
object Transitions {
    @JvmStatic fun fadeIn(animationSpec: Any?, defaults: Int): EnterTransition = fadeIn()
    /** fadeIn over a tween (the default spec when none is given), under the callers' EnterAnimation. */
    @JvmStatic fun fadeIn(animationSpec: TweenSpec<*>?, defaults: Int): EnterAnimation =
        EnterAnimation(if (animationSpec == null) fadeIn() else fadeIn(animationSpec as FiniteAnimationSpec<Float>))
    /** fadeOut over a tween (the default spec when none is given), under the callers' ExitAnimation. */
    @JvmStatic fun fadeOut(animationSpec: TweenSpec<*>?, defaults: Int): ExitAnimation =
        ExitAnimation(if (animationSpec == null) fadeOut() else fadeOut(animationSpec as FiniteAnimationSpec<Float>))
    /** slideInVertically over a tween from the offset [initialOffsetY] gives for the full height. */
    @JvmStatic fun slideInVertically(animationSpec: TweenSpec<*>, initialOffsetY: Callback): EnterAnimation =
        EnterAnimation(slideInVertically(animationSpec as FiniteAnimationSpec<IntOffset>) { initialOffsetY.invoke(it) as Int })
    /** slideOutVertically over a tween to the offset [targetOffsetY] gives for the full height. */
    @JvmStatic fun slideOutVertically(animationSpec: TweenSpec<*>, targetOffsetY: Callback): ExitAnimation =
        ExitAnimation(slideOutVertically(animationSpec as FiniteAnimationSpec<IntOffset>) { targetOffsetY.invoke(it) as Int })
    @JvmStatic fun fadeOut(animationSpec: Any?, defaults: Int): ExitTransition = fadeOut()
    @JvmStatic fun expandVertically(animationSpec: Any?, defaults: Int): EnterTransition = expandVertically()
    @JvmStatic fun shrinkVertically(animationSpec: Any?, defaults: Int): ExitTransition = shrinkVertically()
}
