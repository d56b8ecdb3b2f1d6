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

    /** tween(duration, easing) with the compiler's default mask: 2 leaves the delay 0, 4 the easing FastOutSlowIn. */
    @JvmStatic fun <T> tween(durationMillis: Int, mask: Int, easing: androidx.compose.animation.core.Easing?): androidx.compose.animation.core.TweenSpec<T> =
        androidx.compose.animation.core.TweenSpec(durationMillis, 0, easing ?: androidx.compose.animation.core.FastOutSlowInEasing)

    /**
     * The home question field as a shared element between the navigation host's transition scope and the route's
     * visibility scope; without both it is the modifier as given.
     */
    @OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)
    @JvmStatic fun sharedElement(modifier: androidx.compose.ui.Modifier, transitionScope: Any?, visibilityScope: Any?, composer: androidx.compose.runtime.Composer): UiModifier =
        ComposableCalls.get(composer) {
            val host = transitionScope as? androidx.compose.animation.SharedTransitionScope
            val scope = (visibilityScope as? VisibilityScope)?.scope ?: visibilityScope as? androidx.compose.animation.AnimatedVisibilityScope
            UiModifier(if (host == null || scope == null) modifier else with(host) { modifier.sharedElement(rememberSharedContentState("divination_question_input"), scope) })
        }

    /**
     * The home question field: the question in the body font, the placeholder while it is empty, up to [maxLines] lines,
     * with the callers' keyboard options and actions. The last four values are left at their defaults by every caller.
     */
    @JvmStatic fun questionTextField(value: String, onValueChange: Callback, placeholder: String, fontFamily: androidx.compose.ui.text.font.FontFamily?,
            modifier: androidx.compose.ui.Modifier, singleLine: Boolean, options: InputOptions?, maxLines: Int, actions: KeyboardActionSet?,
            @Suppress("UNUSED_PARAMETER") minLines: Int, @Suppress("UNUSED_PARAMETER") flags: Int, @Suppress("UNUSED_PARAMETER") textColor: Long,
            @Suppress("UNUSED_PARAMETER") cursorColor: Long, composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
            @Suppress("UNUSED_PARAMETER") changed1: Int, defaults: Int) = ComposableCalls.run(composer) {
        val white = androidx.compose.ui.graphics.Color.White
        val style = androidx.compose.ui.text.TextStyle(color = white, fontSize = androidx.compose.ui.unit.TextUnit(18f, androidx.compose.ui.unit.TextUnitType.Sp), fontFamily = fontFamily)
        androidx.compose.foundation.text.BasicTextField(
            value, { onValueChange.invoke(it) }, modifier,
            textStyle = style,
            keyboardOptions = options?.options ?: androidx.compose.foundation.text.KeyboardOptions.Default,
            keyboardActions = actions?.actions ?: androidx.compose.foundation.text.KeyboardActions.Default,
            singleLine = if (defaults and 32 != 0) false else singleLine,
            maxLines = maxLines,
            cursorBrush = androidx.compose.ui.graphics.SolidColor(white),
            decorationBox = { inner ->
                androidx.compose.foundation.layout.Box {
                    if (value.isEmpty()) androidx.compose.material3.Text(placeholder, style = style.copy(color = white.copy(alpha = 0.5f)))
                    inner()
                }
            },
        )
    }
}
