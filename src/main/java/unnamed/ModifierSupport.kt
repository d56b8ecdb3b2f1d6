/*
 * Gives Java code a rectangle shape and the navigation-bar and keyboard insets paddings from
 * androidx.compose.foundation.layout. Clip and materialize are handed on to CoroutineRunner.
 */
package unnamed

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Java callers' names for androidx.compose.ui shapes and androidx.compose.foundation.layout insets paddings. */
object ModifierSupport {
    /**
     * RectangleShape has no corner rounding, so clipping to it cuts to the plain bounds.
     */
    @JvmField val RECTANGLE: Shape = RectangleShape
    @JvmStatic fun navigationPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
    /**
     * Adds bottom space equal to the on-screen keyboard's inset while the keyboard shows, and none
     * while it is hidden.
     */
    @JvmStatic fun imePadding(modifier: Modifier): Modifier = modifier.imePadding()
    /**
     * The modifier and shape are handed on unchanged to CoroutineRunner.o.
     */
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = CoroutineRunner.o(modifier, shape)
    @JvmStatic fun materializeModifier(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier = CoroutineRunner.materialize(composer, modifier)
}
