/*
 * Gives Java callers static entry points into Jetpack Compose: padding, layoutId, clickable and
 * fillMaxWidth modifiers with dp floats, fixed Arrangement and Alignment values, list helpers,
 * material3 Button wrappers and forwarders to the app's composables. Most entries call the Compose
 * or Kotlin API directly, or pass their arguments unchanged to LayoutHelpers or a named
 * composable, so several members with different names behave the same. The Button wrappers decode
 * a defaults bit mask in which a set bit swaps the caller's argument for the library default. The
 * FlipCard overloads adapt their arguments and end in that same button call. Fields are fixed
 * values created once when the object initializes.
 */
package unnamed

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import okhttp3.internal.toCanonicalHost
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Shape

/** Java callers' names for androidx.compose.foundation.layout padding and Arrangement, lengths in dp. */
object GuidanceComposeUtils {
    /** layoutId(id), the top app bar's slot tags. */
    @JvmStatic fun V(modifier: Modifier, id: Any): Modifier = modifier.layoutId(id)
    /** padding(start, top, end, bottom) in dp; set bits of defaults leave a side at 0. */
    @JvmStatic fun f0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = LayoutHelpers.paddingEach(modifier, start, top, end, bottom, defaults)
    /** padding(horizontal, vertical) in dp; set bits of defaults leave a direction at 0. */
    @JvmStatic fun d0(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = LayoutHelpers.paddingSymmetric(modifier, horizontal, vertical, defaults)
    /**
     * Arrangement.Start under a short name; arrangementStart, startArrangement and rowArrangement
     * hold the same value, so any of them can replace another without changing layout.
     */
    @JvmField val e: Arrangement.Horizontal = Arrangement.Start
    /**
     * Pads like f0, with the same mask forwarded to LayoutHelpers.paddingEach, then passes the
     * padded Modifier to cp2.of instead of returning it.
     */
    @JvmStatic fun paddedFourSidesDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): cp2 = cp2.of(LayoutHelpers.paddingEach(modifier, start, top, end, bottom, defaults))
    /**
     * Same forwarding as f0: every argument goes to LayoutHelpers.paddingEach, so the mask is read
     * there, not here.
     */
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = LayoutHelpers.paddingEach(modifier, start, top, end, bottom, defaults)
    /**
     * Third name for the same call; f0, paddingEach and paddingWithDefaults can replace one
     * another.
     */
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = LayoutHelpers.paddingEach(modifier, start, top, end, bottom, defaults)
    /**
     * Overload without a mask: calls Modifier.padding directly, so every side takes the given
     * value through Float.dp; a Java call with five arguments lands here, and one with six goes
     * through LayoutHelpers.
     */
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    /**
     * Symmetric counterpart of paddedFourSidesDefault: pads through LayoutHelpers.paddingSymmetric
     * and wraps the result with cp2.of.
     */
    @JvmStatic fun paddedDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): cp2 = cp2.of(LayoutHelpers.paddingSymmetric(modifier, horizontal, vertical, defaults))
    /**
     * d0, paddingPairDefaults, paddingDefaults and paddingHorizontalDefault all forward the same
     * arguments to LayoutHelpers.paddingSymmetric, so a change to the mask handling belongs in
     * LayoutHelpers, not in these wrappers.
     */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = LayoutHelpers.paddingSymmetric(modifier, horizontal, vertical, defaults)
    @JvmStatic fun paddingPairDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = LayoutHelpers.paddingSymmetric(modifier, horizontal, vertical, defaults)
    @JvmStatic fun paddingDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = LayoutHelpers.paddingSymmetric(modifier, horizontal, vertical, defaults)
    /**
     * No mask: horizontal goes to start and end, vertical to top and bottom; for example (12, 6)
     * gives 12 dp left and right and 6 dp above and below. paddingPair does the same.
     */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    /**
     * One value for all four sides; paddedAll is identical.
     */
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun paddedAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmField val arrangementStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val startArrangement: Arrangement.Horizontal = Arrangement.Start
    /**
     * VerticalArrangement wrappers around Arrangement.Top and Arrangement.Center, each built once
     * and shared by every caller.
     */
    @JvmField val arrangementTop: VerticalArrangement = VerticalArrangement(Arrangement.Top)
    @JvmField val arrangementCenter: VerticalArrangement = VerticalArrangement(Arrangement.Center)
    /**
     * Same as padding(modifier, horizontal, vertical).
     */
    @JvmStatic fun paddingPair(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    /** material3 TextButton; shape, colours and border are the defaults. */
    @androidx.compose.runtime.Composable @JvmStatic
    fun textButton(onClick: Function0Callback, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null, colors: Any? = null, border: Any? = null, content: Any) =
        plainTextButton(onClick, modifier, enabled, content)
    /** The daily guidance's gua images, full screen (DivinationScreenContent, while the viewer is open). */
    @androidx.compose.runtime.Composable @JvmStatic
    fun guaImageViewer(frontUrl: String?, backUrl: String?, size: Float, onDismiss: Function0Callback) = guaImageViewerBody(frontUrl, backUrl, size, onDismiss)
    /**
     * All of these reference Arrangement.Top: topArrangement, verticalArrangement, TOP,
     * columnArrangement and top.
     */
    @JvmField val topArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val verticalArrangement: Arrangement.Vertical = Arrangement.Top
    /**
     * Four dp between children, created once; Arrangement.spacedBy works for Row and Column alike,
     * which is why its type is HorizontalOrVertical.
     */
    @JvmField val spacedByFour: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(4.dp)
    /**
     * Each Long is reinterpreted bit for bit as a ULong and handed to Color's packed-value
     * constructor, so it must already hold Compose's packed Color bits; an empty array gives an
     * empty list.
     */
    @JvmStatic fun listOfVarargs(colors: LongArray): List<Color> = colors.map { Color(it.toULong()) }
    /**
     * Spreads the array into listOf; an empty array yields an empty list.
     */
    @JvmStatic fun <T> listOfVarargs(items: Array<out T>): List<T> = listOf(*items)
    @JvmStatic fun <T> listOfSingle(item: T): List<T> = listOf(item)
    @JvmStatic fun listOfVarargs(vararg values: String): List<String> = listOf(*values)
    /**
     * A new MutableStateFlow on each call, seeded with value (null is allowed by the Any? type);
     * as a StateFlow it keeps only the latest value and does not re-emit a value equal to the
     * current one.
     */
    @JvmStatic fun createNullSafeWrapper(value: Any?): kotlinx.coroutines.flow.MutableStateFlow<Any?> = kotlinx.coroutines.flow.MutableStateFlow(value)
    /**
     * CENTER is HorizontalOrVertical, so it can serve as a Row's horizontal or a Column's vertical
     * arrangement.
     */
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center
    /**
     * Material's filled KeyboardArrowDown vector, returned as is.
     */
    @JvmStatic fun scrollDownIcon(): ImageVector = Icons.Filled.KeyboardArrowDown
    /** kotlin's index overflow of a counted loop. */
    @JvmStatic fun indexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
    @JvmStatic @androidx.compose.runtime.Composable fun ProductCard(product: PaymentProductItem, selected: Boolean, themeColors: ThemeColors, onSelect: () -> Unit) = PurchaseProductCard(product, selected, themeColors, onSelect)
    @JvmStatic @androidx.compose.runtime.Composable fun PlanDetail(memberDetail: String?, themeColors: ThemeColors) = PurchasePlanDetail(memberDetail, themeColors)
    @JvmStatic @androidx.compose.runtime.Composable fun PlanSummary(plans: List<PaymentProductItem>, planText: String?, themeColors: ThemeColors) = PurchasePlanSummary(plans, planText, themeColors)
    /**
     * Forwards to PurchaseLinks, not to a composable named PurchaseFooter.
     */
    @JvmStatic @androidx.compose.runtime.Composable fun PurchaseFooter(themeColors: ThemeColors) = PurchaseLinks(themeColors)
    @JvmStatic @androidx.compose.runtime.Composable fun PaidView(balance: Int, themeColors: ThemeColors, onContinue: () -> Unit) = PurchasePaidView(balance, themeColors, onContinue)
    @JvmStatic @androidx.compose.runtime.Composable fun ModeTabs(tab: MembershipTier, onSelect: (MembershipTier) -> Unit, themeColors: ThemeColors, modifier: Modifier) = PurchaseModeTabs(tab, onSelect, themeColors, modifier)
    @JvmStatic @androidx.compose.runtime.Composable fun PaymentOptions(outcome: PaymentOutcome?, selectedId: String?, products: List<PaymentProductItem>, themeColors: ThemeColors, onPay: () -> Unit) = PurchasePaymentOptions(outcome, selectedId, products, themeColors, onPay)
    @JvmStatic @androidx.compose.runtime.Composable fun RenewToggle(renewEnabled: Boolean, planText: String?, themeColors: ThemeColors, onToggle: () -> Unit) = PurchaseRenewToggle(renewEnabled, planText, themeColors, onToggle)
    @JvmStatic @androidx.compose.runtime.Composable fun LinkRow(text: String, url: String, themeColors: ThemeColors) = PurchaseLink(text, url, themeColors)
    @JvmStatic @androidx.compose.runtime.Composable fun ProductFooter(themeColors: ThemeColors) = PurchaseProductFooter(themeColors)
    @JvmStatic fun painterResource(id: Int, composer: Composer, changed: Int): x43 = nk2.D0(id, composer, changed)
    /**
     * Arrangement.Top and Arrangement.Start under column and row names.
     */
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.Start
    /**
     * Six arguments select the masked paddingEach overload, which forwards to
     * LayoutHelpers.paddingEach.
     */
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = paddingEach(modifier, start, top, end, bottom, defaults)

    /** material3 Button; [defaults] by its parameter positions (1 modifier, 2 enabled, 3 shape, 4 colors, 5 elevation, 6 border, 7 contentPadding, 8 interactionSource). */
    @JvmStatic fun button(onClick: Function0Callback, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Function3<RowScope, Composer, Int, kotlin.Unit>, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) {
            // Each bit checked is 1 shl the parameter's position in the KDoc list. A null
            // modifier, shape, colors or contentPadding also falls back to the default even when
            // its bit is clear. Example: defaults 2 or 16 = 18 gives Modifier and
            // ButtonDefaults.buttonColors() plus the caller's other arguments. With bit 32 clear,
            // a null elevation stays null. Content receives the RowScope, the current composer and
            // a changed mask of 0.
            Button(
                onClick = { onClick() },
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
                shape = if (defaults and 8 != 0 || shape == null) ButtonDefaults.shape else shape,
                colors = if (defaults and 16 != 0 || colors == null) ButtonDefaults.buttonColors() else colors,
                elevation = if (defaults and 32 != 0) ButtonDefaults.buttonElevation() else elevation,
                border = if (defaults and 64 != 0) null else border,
                contentPadding = if (defaults and 128 != 0 || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
            ) { content(this, currentComposer, 0) }
        }
    /**
     * Bit 1 forces enabled to true and bit 2 drops the label, so defaults 3 gives clickable(true,
     * null, null); the third argument, the role, is always null, and onClick's return value is
     * discarded.
     */
    @JvmStatic fun H(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<Any?>, defaults: Int): Modifier = modifier.clickable(if (defaults and 1 != 0) true else enabled, if (defaults and 2 != 0) null else onClickLabel, null) { onClick.invoke() }
    /**
     * Forwards every argument to HomeGuidanceCard in the same order; note and onNoteDismiss
     * default to null for Kotlin callers, while Java callers must pass them.
     */
    @androidx.compose.runtime.Composable @JvmStatic
    fun dailyGuidanceCard(application: app.pelreria.PelreriaApplication, guidance: app.pelreria.data.remote.dto.DailyGuidanceDataDto, isLast: Boolean, isToday: Boolean, name: String?, onDismiss: Function0Callback, onFollowupAnswered: Function2Callback, note: String? = null, onNoteDismiss: Function0Callback? = null) =
        HomeGuidanceCard(application, guidance, isLast, isToday, name, onDismiss, onFollowupAnswered, note, onNoteDismiss)
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    /**
     * Composable overload that uses Kotlin default arguments instead of a mask: a null modifier
     * becomes Modifier, and content padding is always ButtonDefaults.ContentPadding because no
     * parameter carries it; content runs with the current composer and changed 0.
     */
    @androidx.compose.runtime.Composable @JvmStatic
    fun button(onClick: Function0Callback, modifier: Modifier? = null, enabled: Boolean = true, shape: androidx.compose.ui.graphics.Shape = androidx.compose.material3.ButtonDefaults.shape, colors: androidx.compose.material3.ButtonColors = androidx.compose.material3.ButtonDefaults.buttonColors(), elevation: androidx.compose.material3.ButtonElevation? = androidx.compose.material3.ButtonDefaults.buttonElevation(), border: androidx.compose.foundation.BorderStroke? = null, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource? = null, content: Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int, Any?>) =
        androidx.compose.material3.Button({ onClick.invoke() }, modifier ?: Modifier, enabled, shape, colors, elevation, border, androidx.compose.material3.ButtonDefaults.ContentPadding, interactionSource) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
    /**
     * Same conversion as listOfVarargs(LongArray).
     */
    @JvmStatic fun listOf(colors: LongArray): List<Color> = colors.map { Color(it.toULong()) }
    /**
     * Despite the name, applies both horizontal and vertical padding, exactly as d0 does.
     */
    @JvmStatic fun paddingHorizontalDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = LayoutHelpers.paddingSymmetric(modifier, horizontal, vertical, defaults)
    /**
     * Same as V.
     */
    @JvmStatic fun layoutId(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)
    /** IntSize packed (width high, height low) as a packed float Size. */
    @JvmStatic fun toSize(intSize: Long): Long =
        (java.lang.Float.floatToRawIntBits((intSize shr 32).toInt().toFloat()).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(intSize.toInt().toFloat()).toLong() and 0xffffffffL)
    /**
     * A fresh ListBuilder on each call; buildList below turns it into a List through toList.
     */
    @JvmStatic fun newListBuilder(): ListBuilder = ListBuilder()
    @JvmStatic fun buildList(builder: ListBuilder): List<Any?> = builder.toList()
    /**
     * 0 until size; an empty collection gives the empty range 0..-1, so a loop over it runs zero
     * times.
     */
    @JvmStatic fun indices(list: Collection<*>): IntRange = list.indices
    /**
     * Wraps the result of rp4.r on the same three arguments in a PaddingSpec; unlike the Modifier
     * helpers, this returns a value, not a padded Modifier.
     */
    @JvmStatic fun paddingValues(horizontal: Float, vertical: Float, defaults: Int): PaddingSpec = PaddingSpec(rp4.r(horizontal, vertical, defaults))
    /**
     * Copies the array into a List with toList; an empty array gives an empty list.
     */
    @JvmStatic fun listOfVarargs(arguments: Array<androidx.navigation.NamedNavArgument>): List<androidx.navigation.NamedNavArgument> = arguments.toList()
    /** Modifier.padding(start, top, end, bottom) in dp; a set defaults bit (1 start, 2 top, 4 end, 8 bottom) leaves that side 0. */
    @JvmStatic fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = paddingEach(modifier, start, top, end, bottom, defaults)
    /** PaddingValues.calculateStartPadding in dp as a float. */
    @JvmStatic fun startPadding(padding: androidx.compose.foundation.layout.PaddingValues, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float = padding.calculateStartPadding(layoutDirection).value
    /** PaddingValues.calculateEndPadding in dp as a float. */
    @JvmStatic fun endPadding(padding: androidx.compose.foundation.layout.PaddingValues, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float = padding.calculateEndPadding(layoutDirection).value
    /** Modifier.padding(paddingValues). */
    @JvmStatic fun paddingValues(modifier: Modifier, padding: androidx.compose.foundation.layout.PaddingValues): Modifier = modifier.padding(padding)
    /**
     * Identical to paddingValues(modifier, padding).
     */
    @JvmStatic fun paddedBy(modifier: Modifier, padding: androidx.compose.foundation.layout.PaddingValues): Modifier = modifier.padding(padding)
    /** Modifier.fillMaxWidth(fraction). */
    @JvmStatic fun f(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /**
     * Same route as paddingEdges and paddingDefault: the masked paddingEach overload.
     */
    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = paddingEach(modifier, start, top, end, bottom, defaults)
    /** buildList { } as BaziChartCards reads it: the builder itself is the finished list. */
    @JvmStatic fun buildList(builder: ItemListBuilder): ItemListBuilder = builder
    /** list.indices, iterated through the IntRangeIterator BaziChartCards reads. */
    @JvmStatic fun indices(list: ItemListBuilder): Iterable<Int> = Iterable { IntRangeIterator(0, list.size - 1) }
    /** OkHttp's canonical form of a host name or IP literal (null when it is not valid). */
    @JvmStatic fun canonicalizeHost(host: String): String? = host.toCanonicalHost()
    /**
     * ArrangementVertical built once with 12f and shared by all callers.
     */
    @JvmField val spacedByTwelve: ArrangementVertical = ArrangementVertical(12f)
    /** material3 Button with the content lambda Java hands over; [defaults] as in button. */
    @JvmStatic fun FlipCardContainer(onClick: Function0Callback, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, { scope, c, _ -> ComposableCalls.invoke3(content, scope, c) }, composer, changed, defaults)
    /** Submits the field's text: [onSubmit] gets the state's current value. */
    @JvmStatic fun submitText(multiline: Boolean, onSubmit: ri1, state: androidx.compose.runtime.MutableState<*>) {
        // Reads state.value at the moment of the call and passes it on as is, even when it is
        // null; the state is left unchanged, so clearing the field is up to onSubmit.
        onSubmit.invoke(state.value)
    }
    /**
     * AutoMirrored variant: the arrow flips in right-to-left layouts.
     */
    @JvmStatic fun getArrowBackIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
    /** Collects [flow] into [collector] (kotlinx Flow.collect). */
    suspend fun collectFlowSuspend(flow: kotlinx.coroutines.flow.Flow<Any?>, collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = flow.collect(collector)
    /** A box placement centred top to bottom (ListItemComposable's image boxes read its vertical part). */
    @JvmField val verticalCenter: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center
    /** material3 Button with a border and the default elevation; [defaults] by Button's parameter positions (2 enabled, 5 elevation, 8 interactionSource). */
    @JvmStatic fun FlipCardWithBorder(onClick: Function0Callback, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        FlipCardContainer(onClick, modifier, enabled, shape, colors, null, border, contentPadding, content, composer, changed, defaults)
    /** FlipCardWithBorder and FlipCardContainer with the onClick the daily guidance card casts to pi1. */
    @JvmStatic fun FlipCardWithBorder(onClick: pi1, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        FlipCardWithBorder(Function0Callback { onClick.invoke() }, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults)
    /**
     * Re-wraps onClick in a Function0Callback that invokes it on each click, then uses the
     * Function0Callback overload, which adapts content through ComposableCalls.invoke3 and reaches
     * button. The elevation argument is kept here, while FlipCardWithBorder passes null.
     */
    @JvmStatic fun FlipCardContainer(onClick: pi1, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        FlipCardContainer(Function0Callback { onClick.invoke() }, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults)
    /** The daily guidance card's header (GuidanceHeader); [cardHeight] and [category] are the card's, the header keeps its own [height]. */
    @JvmStatic @androidx.compose.runtime.Composable fun GuaDetailHeader(guidance: app.pelreria.data.remote.dto.DailyGuidanceDataDto, @Suppress("UNUSED_PARAMETER") cardHeight: Float, height: Float, @Suppress("UNUSED_PARAMETER") category: Any?, title: String, highlighted: Boolean, onClick: pi1, onLongClick: pi1) =
        GuidanceHeader(guidance, height, title, highlighted, { onClick.invoke() }, { onLongClick.invoke() })
    /** The card's suggested follow-up questions (GuidanceSuggestions). */
    @JvmStatic @androidx.compose.runtime.Composable fun SuggestedQuestions(expanded: Boolean, suggestions: List<*>, onPick: ri1, onMore: ri1, @Suppress("UNUSED_PARAMETER") category: Any?, modifier: Modifier) =
        GuidanceSuggestions(expanded, suggestions, { onPick.invoke(it) }, { onMore.invoke(it) }, modifier)
    /** The card's follow-up question field (GuidanceFollowupField). */
    @JvmStatic @androidx.compose.runtime.Composable fun FollowupInputField(imageUrl: String?, loading: Boolean, onSubmit: ri1, scale: Float, modifier: Modifier) =
        GuidanceFollowupField(imageUrl, loading, { onSubmit.invoke(it) }, scale, modifier)
    /** FlipCardWithBorder with its parts as ChatScreenLambda holds them. */
    @JvmStatic fun FlipCardWithBorder(onClick: Function0Callback, modifier: Modifier?, enabled: Boolean, shape: FlipCardFront, colors: FlipCardBorder, border: FlipCardBack, contentPadding: FlipCardShape, content: FlipCardContent, composer: Composer, changed: Int, defaults: Int) =
        FlipCardWithBorder(onClick, modifier, enabled, shape.shape, colors.colors, border.stroke, contentPadding.padding, content.content, composer, changed, defaults)
}
