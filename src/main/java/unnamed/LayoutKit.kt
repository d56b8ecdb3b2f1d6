/*
 * Gives Java callers Compose building blocks: insets padding, a divider, a dialog, colour and
 * string lists, arrangement constants, and padding that reuses LayoutHelpers' mask rules. The two
 * button wrappers run material3 composables inside ComposableCalls.run with the caller's composer.
 * They turn mask bits into material3's own defaults and fill some null arguments with defaults
 * too. Nothing here holds state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape

/** Java callers' names for insets padding, androidx.compose.material3.HorizontalDivider and androidx.compose.ui.window.Dialog. */
object LayoutKit {
    /**
     * windowInsetsPadding also marks these insets as consumed, so inset-aware padding further in
     * doesn't add them again.
     */
    @JvmStatic fun insetsPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
    @Composable @JvmStatic
    fun divider(modifier: Modifier, thickness: Float = DividerDefaults.Thickness.value, color: Long) = HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))
    /**
     * The dismiss callback's result is dropped. content is invoked with changed 0, so it gets no
     * skipping hints.
     */
    @Composable @JvmStatic
    fun dialog(onDismissRequest: () -> Any?, properties: DialogProperties, content: ComposableLambda) = Dialog({ onDismissRequest() }, properties) { content.invoke(currentComposer, 0) }
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    /** [mask] bits 0 and 1 stand for an omitted horizontal or vertical padding (0). */
    @JvmStatic fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        LayoutHelpers.paddingSymmetric(modifier, horizontal, vertical, mask)
    /** padding(start, top, end, bottom); an omitted one ([mask] bits 0 to 3) is 0. */
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        LayoutHelpers.paddingEach(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun listOf(colors: LongArray): List<Color> = colors.map { Color(it.toULong()) }
    /**
     * toList copies the array, so later writes to it don't show in the list.
     */
    @JvmStatic fun listOf(values: Array<String>): List<String> = values.toList()
    @JvmField val Center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
    /** material3 Button; [defaults] bits 1, 2 and 5 to 8 (modifier, enabled, elevation, border, padding, interaction source) stand for omitted arguments. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun button(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape, colors: ButtonColors, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) {
            // Bit 4 forces enabled to true, and bit 32 swaps in the default elevation. A null
            // modifier or contentPadding falls back to Modifier or ButtonDefaults.ContentPadding.
            // shape and colors must be given, and border passes through, where null means no
            // border. Example: defaults = 36 enables the button and uses the default elevation,
            // whatever was passed. content runs with the RowScope receiver and changed 0.
            Button({ onClick.invoke() }, modifier ?: Modifier, if (defaults and 4 != 0) true else enabled, shape, colors,
                if (defaults and 32 != 0) ButtonDefaults.buttonElevation() else elevation,
                border, contentPadding ?: ButtonDefaults.ContentPadding) {
                (content as ComposableLambda).invoke(this, currentComposer, 0)
            }
        }

    /** padding(horizontal, vertical); mask bits default either to 0. */
    @JvmStatic fun paddingAxis(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        LayoutHelpers.paddingSymmetric(modifier, horizontal, vertical, mask)
    /** padding(start, top, end, bottom); mask bits default each to 0. */
    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        LayoutHelpers.paddingEach(modifier, start, top, end, bottom, mask)
    @JvmField val ARRANGE_TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val ARRANGE_START: Arrangement.Horizontal = Arrangement.Start
    /**
     * SpaceBetween puts the first and last children at the edges and splits the remaining space
     * evenly between children.
     */
    @JvmField val SPACE_BETWEEN: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** material3 TextButton(onClick, modifier, enabled, content); mask bits default modifier and enabled. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun textButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, mask: Int) =
        ComposableCalls.run(composer) {
            // Bit 2 drops even a non-null modifier, and bit 4 forces enabled. shape, colors and
            // contentPadding are not passed on, so TextButton's own defaults apply. Example: mask
            // = 6 gives an enabled TextButton with a bare Modifier.
            TextButton({ onClick.invoke() }, if (mask and 2 != 0) Modifier else modifier ?: Modifier, if (mask and 4 != 0) true else enabled) { ComposableCalls.invoke3(content, this, currentComposer) }
        }
}
