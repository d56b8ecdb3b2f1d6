/*
 * Adapters that let Java code build a tween spec, run a block again whenever its inputs change
 * inside a coroutine, and call material3's IconButton with untyped arguments and a mask of
 * defaults.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import java.util.Locale
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Shrinker name for material3's IconButton (onClick, modifier, enabled, colors, interaction source, content). */
object xm0 {
    /** tween(durationMillis, delayMillis, easing); mask bit 1 keeps the delay at 0. */
    @JvmStatic fun Z(durationMillis: Int, mask: Int, easing: androidx.compose.animation.core.Easing): pp4 =
        pp4(androidx.compose.animation.core.tween(durationMillis, 0, easing))
    /** Runs [block] again whenever [inputs] change, on [completion]; returns COROUTINE_SUSPENDED if it suspended. */
    @JvmStatic fun q(inputs: v9, block: x, completion: hi0): Any? =
        (suspend { restartOnChange(inputs) { input -> block.run(input) } }).startCoroutineUninterceptedOrReturn(completion)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun g(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, mask: Int) =
        ComposableCalls.run(composer) {
            // content must be a Function2; any other type throws ClassCastException here, before
            // IconButton is composed.
            val body = content as Function2<Composer, Int, Any?>
            // Mask bit 1 restores the empty Modifier and bit 2 restores enabled = true, and a null
            // modifier also becomes Modifier. onClick's result is discarded, and the body receives
            // the current composer with 0 as its changed flags.
            IconButton({ onClick.invoke() }, if (ComposableCalls.isDefault(mask, 1)) Modifier else modifier ?: Modifier, if (ComposableCalls.isDefault(mask, 2)) true else enabled) { body.invoke(currentComposer, 0) }
        }
}
