/*
 * Lets Java code call fadeIn and fadeOut with an explicit animation spec.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** Java callers' names for androidx.compose.animation.fadeIn/fadeOut with the default start alpha (mask 2). */
object FadeTransitions {
    /**
     * mask is never read. Only the spec is forwarded, so the alpha keeps the library default.
     */
    @JvmStatic fun fadeIn(animationSpec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = fadeIn(animationSpec)
    @JvmStatic fun fadeOut(animationSpec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = fadeOut(animationSpec)
}
