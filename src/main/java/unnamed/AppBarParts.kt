@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.fromToken
import androidx.compose.material3.internal.ProvideContentColorTextStyle
import androidx.compose.material3.tokens.AppBarSmallTokens
import androidx.compose.material3.tokens.AppBarTokens
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import java.util.WeakHashMap
import kotlin.math.max
import kotlin.math.roundToInt

// The pieces of material3's top app bar (AppBar.kt) that AppBarKt reaches under its own names.

/**
 * AppBarKt's name for a provided composition local: the top app bar's override local (made from a
 * [CornerRadii] factory as a static local) or LocalContentColor. a(value) provides value; a ColorValue
 * (a boxed packed colour) is provided as the Color it packs.
 */
open class RoundedCornerShape(local: ProvidableCompositionLocal<*>) : LocalValue(local) {
    constructor(factory: CornerRadii) : this(staticCompositionLocalOf<Any?>(factory))

    @Suppress("UNCHECKED_CAST")
    fun a(value: Any?): ProvidedValue<Any?> =
        (local as ProvidableCompositionLocal<Any?>) provides (if (value is ColorValue) Color(value.value.toULong()) else value)
}

/** The two-row top app bar's override local (LocalTwoRowsTopAppBarOverride), which AppBarKt builds and never reads. */
class ProgressIndicatorStyle(factory: CornerRadii) : RoundedCornerShape(factory)

/**
 * The default-value factory of AppBarKt's override locals: kind 2 gives the single-row bar's default
 * override; kind 3 the two-row bar's, which no code here draws, so it gives null.
 */
class CornerRadii(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 2) SingleRowAppBarOverride else null
}

/** Alignment.Horizontal under AppBarKt's name (the title's horizontal alignment). */
class AlignmentSpec(private val alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment

/** The window insets a top app bar respects (its windowInsets parameter). */
interface WindowInsetsValue : WindowInsets

/** [first] and [second] together, each side the larger of the two (WindowInsets.union). */
class GradientStops(first: WindowInsets, second: WindowInsets) : WindowInsets by first.union(second)

/**
 * [insets] limited to [sides] (WindowInsets.only, with WindowInsetsSides' bits: 8 left and 2 right in
 * left-to-right, 4 left and 1 right in right-to-left, 16 top, 32 bottom).
 */
class ColorGradient(private val insets: WindowInsets, private val sides: Int) : WindowInsetsValue {
    private fun allows(bit: Int) = sides and bit != 0
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int =
        if (allows(if (layoutDirection == LayoutDirection.Ltr) 8 else 4)) insets.getLeft(density, layoutDirection) else 0
    override fun getTop(density: Density): Int = if (allows(16)) insets.getTop(density) else 0
    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int =
        if (allows(if (layoutDirection == LayoutDirection.Ltr) 2 else 1)) insets.getRight(density, layoutDirection) else 0
    override fun getBottom(density: Density): Int = if (allows(32)) insets.getBottom(density) else 0
}

/** The window insets of the caller's composition (WindowInsetsHolder.current): q(composer).g the system bars, .b the display cutout. */
@OptIn(InternalComposeApi::class)
object InsetsLookup {
    @JvmStatic fun q(composer: Composer): SystemInsetsHolder {
        val density = composer.consume(LocalDensity)
        return SystemInsetsHolder(
            InsetsEntry(ComposableCalls.get(composer) { WindowInsets.systemBars }, density),
            InsetsEntry(ComposableCalls.get(composer) { WindowInsets.displayCutout }, density),
        )
    }
}

/** The system bars (g) and display cutout (b) insets InsetsLookup reads. */
class SystemInsetsHolder(@JvmField val g: InsetsEntry, @JvmField val b: InsetsEntry)

/** The insets holders by view (WindowInsetsHolder's view map) that AppBarKt reads before the insets; nothing is put in it here. */
object WindowInsetsRegistry {
    @JvmField val w: WeakHashMap<Any?, Any?> = WeakHashMap()
}

/** The composition local of the material colour scheme (a) and a colour of it by token (c, ColorScheme.fromToken). */
object ColorPaletteKt {
    @JvmField val a: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
    @JvmStatic fun c(scheme: ColorScheme, role: Any): Long = scheme.fromToken(role as ColorSchemeKeyTokens).value.toLong()
}

/**
 * The six colour roles of the small top app bar (AppBarTokens): a container, b navigation icon, c
 * container when scrolled under, d subtitle, e title, f action icons.
 */
object ColorRole {
    @JvmField val a: Any = AppBarTokens.ContainerColor
    @JvmField val b: Any = AppBarTokens.LeadingIconColor
    @JvmField val c: Any = AppBarTokens.OnScrollContainerColor
    @JvmField val d: Any = AppBarTokens.SubtitleColor
    @JvmField val e: Any = AppBarTokens.TitleColor
    @JvmField val f: Any = AppBarTokens.TrailingIconColor
}

/** TopAppBarColors from six packed colours, in the constructor's order. */
object AppBarColors {
    @JvmStatic fun of(containerColor: Long, scrolledContainerColor: Long, navigationIconContentColor: Long, titleContentColor: Long,
            actionIconContentColor: Long, subtitleContentColor: Long): TopAppBarColors = TopAppBarColors(
        containerColor = Color(containerColor.toULong()),
        scrolledContainerColor = Color(scrolledContainerColor.toULong()),
        navigationIconContentColor = Color(navigationIconContentColor.toULong()),
        titleContentColor = Color(titleContentColor.toULong()),
        actionIconContentColor = Color(actionIconContentColor.toULong()),
        subtitleContentColor = Color(subtitleContentColor.toULong()),
    )
}

/** MaterialTheme.typography's style for a font token (a), and the small top app bar's title token. */
object TypographyResolver {
    @JvmField val titleFont: Any = AppBarSmallTokens.TitleFont

    @JvmStatic fun a(token: Any, composer: Composer): TextStyle =
        TextStyle.of(ComposableCalls.get(composer) { MaterialTheme.typography }.fromToken(token as TypographyKeyTokens))
}

/** Dp equality of two lengths in dp (Dp.equals, so NaN equals NaN). */
object DpUtils {
    @JvmStatic fun c(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
}

/** The top app bar's default actions: an empty RowScope content. */
object ComposeLambdaHolder {
    @JvmField val a: ComposableFunction3 = object : ComposableFunction3 {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
    }
}

/** The compound key hash of the caller's composition (currentCompositeKeyHash). */
@OptIn(InternalComposeApi::class)
object CompositionKeys {
    @JvmStatic fun s(composer: Composer): Int = composer.compoundKeyHash
}

/** LocalContentColor under AppBarKt's name. */
object ContentColorLocals {
    @JvmField val a: RoundedCornerShape = RoundedCornerShape(LocalContentColor)
}

/** How far the top app bar is scrolled off, in px (its ScrolledOffset; 0 when nothing scrolls it). */
fun interface ColorHolder {
    fun offset(): Float
}

/** The title slot's alpha: sets the GraphicsLayerScope's alpha from [alpha] (kind 0 is the only one). */
class TitleCallback(private val alpha: Function0Callback, private val kind: Int) : ResultCallback {
    override fun onResult(value: Any?) {
        (value as GraphicsLayerScope).alpha = (alpha.invoke() as Number).toFloat()
    }
}

/** The title slot's content colour and text style (material3's ProvideContentColorTextStyle). */
object AppBarTitle {
    @JvmStatic @Composable fun a(color: Long, style: TextStyle, content: ComposableLambda) =
        ProvideContentColorTextStyle(Color(color.toULong()), style.textStyle) { content.invoke(currentComposer, 0) }
}

/**
 * The top app bar layout's measure policy: the navigationIcon, title and actionIcons slots in one row
 * [height] dp high less the scrolled [offset], the navigation icon at the start, the actions at the end,
 * the title after the navigation icon (at least the title inset, AppBarKt.largePadding, from the start),
 * each centred vertically.
 */
class AppBarState(private val offset: ColorHolder, private val height: Float) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val slotConstraints = constraints.copy(minWidth = 0)
        val navigationIcon = measurables.first { it.layoutId == "navigationIcon" }.measure(slotConstraints)
        val actionIcons = measurables.first { it.layoutId == "actionIcons" }.measure(slotConstraints)
        val maxTitleWidth = if (constraints.maxWidth == Constraints.Infinity) constraints.maxWidth
            else (constraints.maxWidth - navigationIcon.width - actionIcons.width).coerceAtLeast(0)
        val title = measurables.first { it.layoutId == "title" }.measure(slotConstraints.copy(maxWidth = maxTitleWidth))
        val scrolled = offset.offset().let { if (it.isNaN()) 0 else it.roundToInt() }
        val layoutHeight = (height.dp.roundToPx() + scrolled).coerceAtLeast(0)
            .let { if (constraints.hasBoundedHeight) it.coerceAtMost(constraints.maxHeight) else it }
        return layout(constraints.maxWidth, layoutHeight) {
            navigationIcon.placeRelative(0, (layoutHeight - navigationIcon.height) / 2)
            title.placeRelative(max(AppBarKt.largePadding.dp.roundToPx(), navigationIcon.width), (layoutHeight - title.height) / 2)
            actionIcons.placeRelative(constraints.maxWidth - actionIcons.width, (layoutHeight - actionIcons.height) / 2)
        }
    }
}

/** What a single-row top app bar draws with (material3's SingleRowTopAppBarOverrideScope). */
class AppBarContentLambda(
    @JvmField val modifier: Modifier,
    @JvmField val title: ComposableLambda,
    @JvmField val titleTextStyle: TextStyle,
    @JvmField val subtitleTextStyle: TextStyle,
    @JvmField val navigationIcon: ComposableLambda,
    @JvmField val actions: ComposableFunction3,
    @JvmField val expandedHeight: Float,
    @JvmField val windowInsets: WindowInsetsValue,
    @JvmField val colors: TopAppBarColors,
)

/**
 * The single-row top app bar's default drawing (material3's DefaultSingleRowTopAppBarOverride): a surface
 * in the container colour holding AppBarKt.AppBarContent inside the window insets, at most the expanded
 * height high, not scrolled, the title fully opaque, the actions in a row at the end.
 */
object SingleRowAppBarOverride {
    @Composable fun a(scope: AppBarContentLambda) {
        Surface(modifier = scope.modifier, color = scope.colors.containerColor) {
            val actionsRow = object : ComposableLambda {
                override fun invoke(p1: Any?, p2: Any?): Any? {
                    ComposableCalls.run(p1 as Composer) {
                        Row(horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                            scope.actions.invoke(this, currentComposer, 0)
                        }
                    }
                    return Unit
                }
            }
            AppBarKt.AppBarContent(
                Modifier.windowInsetsPadding(scope.windowInsets).clipToBounds().heightIn(max = scope.expandedHeight.dp),
                ColorHolder { 0f },
                scope.colors.navigationIconContentColor.value.toLong(),
                scope.colors.titleContentColor.value.toLong(),
                scope.colors.subtitleContentColor.value.toLong(),
                scope.colors.actionIconContentColor.value.toLong(),
                scope.title, scope.titleTextStyle, scope.subtitleTextStyle, Function0Callback { 1f }, scope.navigationIcon,
                actionsRow, scope.expandedHeight, currentComposer, 0,
            )
        }
    }
}

/** AppBarKt.TopAppBar's restart: calls it again with the arguments and flag words it was called with. */
class TopAppBarUpdate(
    private val modifier: Modifier, private val title: ComposableLambda, private val titleTextStyle: TextStyle,
    private val subtitleTextStyle: TextStyle, private val navigationIcon: ComposableLambda, private val actions: ComposableFunction3,
    private val expandedHeight: Float, private val windowInsets: WindowInsetsValue, private val colors: TopAppBarColors,
    private val changed: Int, private val changed1: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppBarKt.TopAppBar(modifier, title, titleTextStyle, subtitleTextStyle, navigationIcon, actions, expandedHeight, windowInsets,
            colors, composer as Composer, ChangedFlags.updateChangedFlags(changed or 1), ChangedFlags.updateChangedFlags(changed1))
        return Unit
    }
}

/** AppBarKt.TopAppBarWithDefaults' restart: calls it again with the resolved arguments. */
class TopAppBarWithDefaultsUpdate(
    private val title: ComposableLambda, private val modifier: Modifier, private val navigationIcon: ComposableLambda,
    private val actions: ComposableFunction3, private val expandedHeight: Float, private val windowInsets: WindowInsetsValue,
    private val colors: TopAppBarColors, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppBarKt.TopAppBarWithDefaults(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
            composer as Composer, ChangedFlags.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** AppBarKt.AppBarContent's restart: calls it again with the arguments it was called with. */
class AppBarContentUpdate(
    private val modifier: Modifier, private val offset: ColorHolder, private val navigationIconColor: Long,
    private val titleColor: Long, private val subtitleColor: Long, private val actionIconColor: Long,
    private val title: ComposableLambda, private val titleTextStyle: TextStyle, private val subtitleTextStyle: TextStyle,
    private val titleAlpha: Function0Callback, private val navigationIcon: ComposableLambda, private val actions: ComposableLambda,
    private val height: Float, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppBarKt.AppBarContent(modifier, offset, navigationIconColor, titleColor, subtitleColor, actionIconColor, title,
            titleTextStyle, subtitleTextStyle, titleAlpha, navigationIcon, actions, height, composer as Composer,
            ChangedFlags.updateChangedFlags(changed or 1))
        return Unit
    }
}
