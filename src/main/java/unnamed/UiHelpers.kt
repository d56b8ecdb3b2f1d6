package unnamed

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** Shrinker-merged holder; its members used here compare script codes and hand on to androidx.compose.animation.core. */
object UiHelpers {
    @JvmStatic fun isScript(script: String?, code: String): Boolean = script == code
    @Composable @JvmStatic
    fun rememberInfiniteTransition(label: String): InfiniteTransition = androidx.compose.animation.core.rememberInfiniteTransition(label)
    @Composable @JvmStatic
    fun animateFloat(transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>, label: String = "FloatAnimation"): State<Float> = transition.animateFloat(initialValue, targetValue, animationSpec, label)
}
