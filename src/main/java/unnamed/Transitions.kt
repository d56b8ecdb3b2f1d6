package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically

/** Java callers' names for androidx.compose.animation's enter and exit transitions, every argument at its default. */
object Transitions {
    @JvmStatic fun fadeIn(animationSpec: Any?, defaults: Int): EnterTransition = fadeIn()
    @JvmStatic fun fadeOut(animationSpec: Any?, defaults: Int): ExitTransition = fadeOut()
    @JvmStatic fun expandVertically(animationSpec: Any?, defaults: Int): EnterTransition = expandVertically()
    @JvmStatic fun shrinkVertically(animationSpec: Any?, defaults: Int): ExitTransition = shrinkVertically()
}
