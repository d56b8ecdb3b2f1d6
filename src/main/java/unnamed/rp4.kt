/*
 * Gathers layout helpers behind one holder: padding modifiers wrapped as cp2, arrangement
 * constants, PaddingValues and list builders, and the daily guidance card entry. It also bridges
 * material3 Button and TextButton, resolving default-mask checks before the call. Float lengths
 * are dp. Long colours are packed Color values read through toULong.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Shape

/** Shrinker names for androidx.compose.foundation.layout padding, lengths in dp. */
object rp4 {
    /**
     * Both mask-taking forms hand the mask to LayoutHelpers unchanged, unlike c0 and b0, which
     * call Modifier.padding directly.
     */
    @JvmStatic fun f0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): cp2 = cp2.of(LayoutHelpers.paddingEach(modifier, start, top, end, bottom, defaults))
    @JvmStatic fun d0(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): cp2 = cp2.of(LayoutHelpers.paddingSymmetric(modifier, horizontal, vertical, defaults))
    /**
     * Both lengths are always used. For example, (16f, 8f) gives 16.dp on the left and right and
     * 8.dp on the top and bottom.
     */
    @JvmStatic fun c0(modifier: Modifier, horizontal: Float, vertical: Float): cp2 = cp2.of(modifier.padding(horizontal.dp, vertical.dp))
    /**
     * One length on every side: 12f gives 12.dp on each of the four.
     */
    @JvmStatic fun b0(modifier: Modifier, all: Float): cp2 = cp2.of(modifier.padding(all.dp))
    /**
     * Start packs children at the row's leading edge, which is the right side under a
     * right-to-left layout.
     */
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    /** Arrangement.End (a message row's bubble at its end). */
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    /**
     * The daily guidance card (DailyGuidanceScreen). The first commit's card shares and saves through its own
     * buttons (GuidanceCardAction), so onShare is not called.
     */
    @JvmStatic @androidx.compose.runtime.Composable
    fun DailyGuidanceCard(state: DailyGuidanceState, onSelectDate: (String) -> Unit, onBack: () -> Unit, onDraw: () -> Unit, onAsk: (app.pelreria.data.remote.dto.DailyGuidanceDataDto) -> Unit, @Suppress("UNUSED_PARAMETER") onShare: (app.pelreria.data.remote.dto.DailyGuidanceDataDto) -> Unit, modifier: Modifier) =
        DailyGuidanceScreen(state, onSelectDate, onBack, onDraw, onAsk, modifier)
    /**
     * The column arrangement Top, wrapped in nl for its callers.
     */
    @JvmField val c: nl = nl(Arrangement.Top)
    /** PaddingValues(horizontal, vertical); mask bits default either to 0. */
    @JvmStatic fun r(horizontal: Float, vertical: Float, mask: Int): PaddingValues = PaddingValues(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
    /** kotlin.collections.createListBuilder() and build(list), here a plain ArrayList. */
    @JvmStatic fun J(): MutableList<Any?> = ArrayList()
    /**
     * toList copies the builder's contents, so later changes to the mutable list do not show in
     * the returned list.
     */
    @JvmStatic fun E(list: MutableList<Any?>): List<Any?> = list.toList()
    /** Collection.indices */
    @JvmStatic fun O(list: Collection<*>): IntRange = list.indices

    /** material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); mask bits default modifier, enabled and elevation. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, mask: Int) =
        ComposableCalls.run(composer) {
            // Mask checks 1, 2 and 5 reset modifier, enabled and elevation. Shape, colours and
            // contentPadding instead fall back when null, with shape becoming a 50% rounded
            // corner. A null elevation with check 5 clear reaches Button as null, and changed is
            // not used.
            Button({ onClick.invoke() }, if (ComposableCalls.isDefault(mask, 1)) Modifier else modifier ?: Modifier, if (ComposableCalls.isDefault(mask, 2)) true else enabled,
                shape ?: RoundedCornerShape(50), colors ?: ButtonDefaults.buttonColors(), if (ComposableCalls.isDefault(mask, 5)) ButtonDefaults.buttonElevation() else elevation, border, contentPadding ?: ButtonDefaults.ContentPadding) { ComposableCalls.invoke3(content, this, currentComposer) }
        }

    /** material3 TextButton(onClick, modifier, enabled, content); mask bits default modifier and enabled. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun w(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?, content: Any, composer: Composer, changed: Int, mask: Int) =
        ComposableCalls.run(composer) {
            // Only modifier and enabled reach TextButton, using checks 1 and 2 as in a. The shape,
            // colours and elevation parameters are accepted, but TextButton keeps its own defaults
            // for them.
            TextButton({ onClick.invoke() }, if (ComposableCalls.isDefault(mask, 1)) Modifier else modifier ?: Modifier, if (ComposableCalls.isDefault(mask, 2)) true else enabled) {
                ComposableCalls.invoke3(content, this, currentComposer)
            }
        }
    /**
     * SpaceBetween puts the first and last child at the edges and shares the leftover space
     * equally between neighbours.
     */
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    /**
     * The gap in dp goes to pl, which places children through Arrangement.spacedBy(space.dp)
     * alone. The mirror flag and null alignment given here do not change the result.
     */
    @JvmStatic fun n0(space: Float): pl = pl(space, true, null)
    /**
     * Spreads the array into a read-only list in the same order; an empty array gives an empty
     * list.
     */
    @JvmStatic fun <T> X(items: Array<out T>): List<T> = listOf(*items)
    /**
     * Each Long is read as the unsigned bits of a packed Color, so no bit is lost in the
     * conversion.
     */
    @JvmStatic fun X(colors: LongArray): List<androidx.compose.ui.graphics.Color> = colors.map { androidx.compose.ui.graphics.Color(it.toULong()) }
    /** The history tabs row's arrangement (centred). */
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    /** Kotlin's throwIndexOverflow(). */
    @JvmStatic fun q0(): Unit = throw ArithmeticException("Index overflow has happened.")
}
