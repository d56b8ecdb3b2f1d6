package unnamed

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.padding

/** Shrinker-merged holder; its members used here compare script codes and hand on to androidx.compose.animation.core. */
object UiHelpers {
    @JvmStatic fun isScript(script: String?, code: String): Boolean = script == code
    @Composable @JvmStatic
    fun rememberInfiniteTransition(label: String): InfiniteTransition = androidx.compose.animation.core.rememberInfiniteTransition(label)
    @Composable @JvmStatic
    fun animateFloat(transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>, label: String = "FloatAnimation"): State<Float> = transition.animateFloat(initialValue, targetValue, animationSpec, label)
    /** The greeting prefix with the user's name for {name}; with no name the placeholder goes with its separator. */
    @JvmStatic fun formatGreeting(prefix: String, name: String?): String {
        val trimmed = name?.trim().orEmpty()
        if (trimmed.isNotEmpty()) return prefix.replace("{name}", trimmed)
        return prefix.replace("{name}\uff0c", "").replace("{name}, ", "").replace("{name},", "").replace("{name} ", "").replace("{name}", "").trim()
    }
    /** A focusable full-window popup whose content fills the modifier's box (the popup's own properties left at their defaults). */
    @JvmStatic
    fun popup(modifier: androidx.compose.ui.Modifier, @Suppress("UNUSED_PARAMETER") properties: Any?, content: Function2<androidx.compose.runtime.Composer, Int, Any?>,
        composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) = ComposableCalls.run(composer) {
        androidx.compose.ui.window.Popup(properties = androidx.compose.ui.window.PopupProperties(focusable = true)) {
            androidx.compose.foundation.layout.Box(modifier) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
        }
    }
    /** Checks a lambda's arity (kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity). */
    @JvmStatic fun checkArity(arity: Int, function: Callback): Any? = kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity)
    /** Padding on the horizontal and vertical sides; defaults bit 0 leaves horizontal at 0. */
    @JvmStatic fun padding(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float, defaults: Int): UiModifier =
        UiModifier(modifier.then(androidx.compose.ui.Modifier.padding(horizontal = androidx.compose.ui.unit.Dp(if (defaults and 1 != 0) 0f else horizontal), vertical = androidx.compose.ui.unit.Dp(if (defaults and 2 != 0) 0f else vertical))))
    @JvmField val START_ARRANGEMENT: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
}
