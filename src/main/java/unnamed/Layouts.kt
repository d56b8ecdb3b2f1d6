/*
 * Java entry points for padding, arrangements and the three material3 buttons. The masked padding
 * and button forms test each argument's default flag by its position through
 * ComposableCalls.isDefault. When a flag is set, they put in 0 dp or a material3 default, and for
 * most nullable arguments they do the same when null is passed. The lowercase button and the
 * paddingSymmetricDefault and paddingDefault forms test raw bits instead, as LayoutHelpers does.
 * Each button wrapper drops changed and invokes content with changed 0.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Button
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Java callers' name for androidx.compose.foundation.layout padding and arrangements and the material3 buttons.
 * The buttons take the caller's default mask in material3's parameter order (onClick, modifier, enabled, shape,
 * colors, elevation, border, contentPadding, interactionSource, content).
 */
object Layouts {
    @JvmField val ArrangementCenter: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val ArrangementStart: Arrangement.Horizontal = Arrangement.Start

    /**
     * Position 0 is horizontal and position 1 is vertical; a flagged one becomes 0 dp.
     */
    @JvmStatic fun paddingSymmetricDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = if (ComposableCalls.isDefault(mask, 0)) 0.dp else horizontal.dp, vertical = if (ComposableCalls.isDefault(mask, 1)) 0.dp else vertical.dp)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
    /**
     * Positions 0 to 3 are start, top, end and bottom, and each becomes 0 dp when flagged.
     */
    @JvmStatic fun paddingRelativeDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start = if (ComposableCalls.isDefault(mask, 0)) 0.dp else start.dp, top = if (ComposableCalls.isDefault(mask, 1)) 0.dp else top.dp,
            end = if (ComposableCalls.isDefault(mask, 2)) 0.dp else end.dp, bottom = if (ComposableCalls.isDefault(mask, 3)) 0.dp else bottom.dp)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /**
     * Takes no elevation, border or interaction source, so TextButton's defaults apply to those.
     * Positions 1 to 4 and 7 are checked. A null modifier, shape, colors or contentPadding falls
     * back as if it were flagged.
     */
    @JvmStatic fun TextButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, contentPadding: PaddingValues?, content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int, mask: Int) =
        ComposableCalls.run(composer) {
            // A local helper, so each argument's test reads as d(position).
            fun d(i: Int) = ComposableCalls.isDefault(mask, i)
            androidx.compose.material3.TextButton({ onClick() }, if (d(1)) Modifier else modifier ?: Modifier, if (d(2)) true else enabled, if (d(3)) ButtonDefaults.textShape else shape ?: ButtonDefaults.textShape,
                if (d(4)) ButtonDefaults.textButtonColors() else colors ?: ButtonDefaults.textButtonColors(), contentPadding = if (d(7)) ButtonDefaults.TextButtonContentPadding else contentPadding ?: ButtonDefaults.TextButtonContentPadding, content = { content.invoke(this, currentComposer, 0) })
        }

    /**
     * Unlike shape or colors, a null elevation or border passes through unchanged, so null there
     * means none rather than the default. Example: flags at positions 5 and 6 give the default
     * elevation and no border.
     */
    @JvmStatic fun Button(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int, mask: Int) =
        ComposableCalls.run(composer) {
            fun d(i: Int) = ComposableCalls.isDefault(mask, i)
            androidx.compose.material3.Button({ onClick() }, if (d(1)) Modifier else modifier ?: Modifier, if (d(2)) true else enabled, if (d(3)) ButtonDefaults.shape else shape ?: ButtonDefaults.shape,
                if (d(4)) ButtonDefaults.buttonColors() else colors ?: ButtonDefaults.buttonColors(), if (d(5)) ButtonDefaults.buttonElevation() else elevation, if (d(6)) null else border,
                if (d(7)) ButtonDefaults.ContentPadding else contentPadding ?: ButtonDefaults.ContentPadding, content = { content.invoke(this, currentComposer, 0) })
        }

    /**
     * A flag at position 5 gives no elevation, which is OutlinedButton's own default.
     * contentPadding isn't taken, so the material3 default applies.
     */
    @JvmStatic fun OutlinedButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?, border: BorderStroke?, content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int, mask: Int) =
        ComposableCalls.run(composer) {
            fun d(i: Int) = ComposableCalls.isDefault(mask, i)
            // A flagged border is built with the resolved enabled value. The outline colour
            // therefore follows the enabled state even when enabled was flagged too.
            androidx.compose.material3.OutlinedButton({ onClick() }, if (d(1)) Modifier else modifier ?: Modifier, if (d(2)) true else enabled, if (d(3)) ButtonDefaults.outlinedShape else shape ?: ButtonDefaults.outlinedShape,
                if (d(4)) ButtonDefaults.outlinedButtonColors() else colors ?: ButtonDefaults.outlinedButtonColors(), if (d(5)) null else elevation,
                if (d(6)) ButtonDefaults.outlinedButtonBorder(if (d(2)) true else enabled) else border, content = { content.invoke(this, currentComposer, 0) })
        }

    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    /**
     * Raw-bit masks as in LayoutHelpers: here 1 is horizontal and 2 is vertical, and in
     * paddingDefault 1, 2, 4 and 8 are the four sides.
     */
    @JvmStatic fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = LayoutHelpers.paddingSymmetric(modifier, horizontal, vertical, defaults)
    @JvmStatic fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        LayoutHelpers.paddingEach(modifier, start, top, end, bottom, defaults)
    /** Button's default bits: 4 enabled, 8 shape, 16 colors, 32 elevation, 64 border, 128 content padding. */
    @JvmStatic fun button(onClick: () -> Any?, modifier: Modifier, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.get(composer) {
            // shape, colors and contentPadding fall back only on null, whatever their bits say,
            // and modifier must be non-null. Example: defaults = 4 with enabled = false still
            // gives an enabled button. This runs through ComposableCalls.get rather than run.
            androidx.compose.material3.Button({ onClick() }, modifier, if (defaults and 4 != 0) true else enabled, shape ?: ButtonDefaults.shape, colors ?: ButtonDefaults.buttonColors(), if (defaults and 32 != 0) ButtonDefaults.buttonElevation() else elevation, border, contentPadding ?: ButtonDefaults.ContentPadding) { content.invoke(this, currentComposer, 0) }
        }
}
