/*
 * Converts Float lengths to dp for Modifier.padding and exposes arrangements and list builders to
 * Java. Most padding names lead into one of two masked forms. In paddingEach, bits 1, 2, 4 and 8
 * stand for start, top, end and bottom. In paddingSymmetric, bits 1 and 2 stand for horizontal and
 * vertical. A set bit replaces that argument with 0. The object holds no mutable state, so the
 * calls need no order.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Java callers' names for androidx.compose.foundation.layout padding and Arrangement, lengths in dp. */
object LayoutHelpers {
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    /**
     * Forwards to paddingEach with the mask unchanged; paddingWithDefaults and paddingSides do the
     * same.
     */
    @JvmStatic fun paddingEachDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = LayoutHelpers.paddingEach(modifier, start, top, end, bottom, defaults)
    /**
     * Example: defaults = 5 (bits 1 and 4) gives padding(0, top, 0, bottom), whatever start and
     * end were passed, while defaults = 0 uses all four. start and end are relative, so they swap
     * sides in right-to-left layouts.
     */
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp, if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp)
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = LayoutHelpers.paddingEach(modifier, start, top, end, bottom, defaults)
    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = LayoutHelpers.paddingEach(modifier, start, top, end, bottom, defaults)
    /**
     * This overload takes no mask, so all four values are used, the same as padding(modifier,
     * start, top, end, bottom).
     */
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    /**
     * Example: defaults = 2 keeps horizontal and sets vertical to 0, and defaults = 3 gives no
     * padding at all.
     */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)
    /**
     * This name and the next three differ only by name; each passes the mask on unchanged.
     */
    @JvmStatic fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = LayoutHelpers.paddingSymmetric(modifier, horizontal, vertical, defaults)
    @JvmStatic fun paddingAxis(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = LayoutHelpers.paddingSymmetric(modifier, horizontal, vertical, defaults)
    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = LayoutHelpers.paddingSymmetric(modifier, horizontal, vertical, defaults)
    @JvmStatic fun paddingSymmetricDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = LayoutHelpers.paddingSymmetric(modifier, horizontal, vertical, defaults)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmField val ArrangementTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val columnTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val arrangementTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val ArrangementStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val rowStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val arrangementStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val ArrangementCenter: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val ArrangementEnd: Arrangement.Horizontal = Arrangement.End
    @JvmField val rowArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
    /**
     * Centres column children vertically, unlike the Top fields above.
     */
    @JvmField val columnArrangement: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Center
    @JvmStatic fun listOfSingle(item: String): List<String> = listOf(item)
    /**
     * The spread operator copies the array first, so later writes to items don't show in the list.
     */
    @JvmStatic fun <T> listOfValues(items: Array<out T>): List<T> = listOf(*items)
    /**
     * Each Long is taken bit for bit, through toULong, as Color's packed value. A negative Long is
     * therefore not rejected but read as its unsigned bits.
     */
    @JvmStatic fun listOfValues(colors: LongArray): List<androidx.compose.ui.graphics.Color> = colors.map { androidx.compose.ui.graphics.Color(it.toULong()) }
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    /**
     * Wraps Arrangement.Top in VerticalArrangement, unlike the plain Arrangement.Vertical fields
     * above.
     */
    @JvmField val top: VerticalArrangement = VerticalArrangement(Arrangement.Top)
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    /**
     * asList wraps the array without copying it. Later writes to items show in the list, and the
     * list can't change size.
     */
    @JvmStatic fun <T> listOf(items: Array<T>): List<T> = items.asList()
    /** An index counter passed Int.MAX_VALUE. */
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
    /** Symmetric padding (horizontal, vertical) under the callers' modifier type. */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): UiModifier = UiModifier(modifier.padding(horizontal.dp, vertical.dp))
    /**
     * EmptyModifier goes in as a plain Modifier. The mask works as in paddingSymmetric, and the
     * result is wrapped in UiModifier like the padding overloads beside it.
     */
    @JvmStatic fun paddingAxis(modifier: EmptyModifier, horizontal: Float, vertical: Float, defaults: Int): UiModifier = UiModifier(LayoutHelpers.paddingSymmetric(modifier, horizontal, vertical, defaults))
    /** Padding on each side with the callers' default mask (a set bit leaves that side at 0), under their modifier type. */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): UiModifier = UiModifier(LayoutHelpers.paddingEach(modifier, start, top, end, bottom, defaults))
    /** material3 Button: onClick, modifier, enabled (bit 2 of defaults keeps it true), the label content. */
    @JvmStatic fun button(onClick: Lambda0, modifier: Modifier, enabled: Boolean, @Suppress("UNUSED_PARAMETER") shape: Any?, @Suppress("UNUSED_PARAMETER") colors: Any?, @Suppress("UNUSED_PARAMETER") elevation: Any?, content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int) =
        ComposableCalls.run(composer) { androidx.compose.material3.Button({ onClick.invoke() }, modifier, enabled = defaults and 4 != 0 || enabled) { ComposableCalls.invoke3(content, this, androidx.compose.runtime.currentComposer) } }
}
