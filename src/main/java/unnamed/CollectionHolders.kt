@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KClass

/** Java callers' names for androidx.compose.ui.res.stringResource, plain and formatted. */
object ComposeResources {
    @JvmStatic fun stringResource(composer: Composer, id: Int): String = ComposableCalls.get(composer) { androidx.compose.ui.res.stringResource(id) }
    @JvmStatic fun formattedStringResource(id: Int, args: Array<Any>, composer: Composer): String =
        ComposableCalls.get(composer) { androidx.compose.ui.res.stringResource(id, *args) }
}

/** Java callers' names for the background modifiers and StateFlow.collectAsState. */
object DrawKit {
    /** [mask] bit 1 (shape) and bit 2 (alpha) stand for omitted arguments: a rectangle at full alpha. */
    @JvmStatic fun backgroundBrush(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, shape ?: RectangleShape)
    @JvmStatic fun backgroundColor(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = ComposableCalls.get(composer) { flow.collectAsState() }
}

/** Java callers' names for coil's AsyncImage and material3's pull-to-refresh box. */
@OptIn(ExperimentalMaterial3Api::class)
object ComposeWidgets {
    /** tween(durationMillis) with the other values left at their defaults (the mask). */
    @JvmStatic fun tween(durationMillis: Int, @Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?): androidx.compose.animation.core.TweenSpec<Float> =
        androidx.compose.animation.core.tween(durationMillis)
    /** The question field (UiHelpers.questionTextField) with its value callback a Function1Callback (the divination screen's). */
    @JvmStatic fun renderTextField(value: String, onValueChange: Function1Callback, placeholder: String, fontFamily: androidx.compose.ui.text.font.FontFamily?, modifier: Modifier, singleLine: Boolean,
        options: InputOptions?, maxLines: Int, actions: KeyboardActionSet?, minLines: Int, flags: Int, textColor: Long, cursorColor: Long,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int) =
        UiHelpers.questionTextField(value, Callback { onValueChange.invoke(it) }, placeholder, fontFamily, modifier, singleLine, options, maxLines, actions, minLines, flags, textColor, cursorColor, composer, changed, changed1, defaults)
    /** The two null arguments (painters the callers never set) and the default mask leave coil's defaults. */
    @JvmStatic fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Any?, contentScale: ContentScale,
        colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) { AsyncImage(model, contentDescription, modifier, contentScale = contentScale, colorFilter = colorFilter) }

    @JvmStatic fun rememberRefreshState(composer: Composer): PullToRefreshState = ComposableCalls.get(composer) { rememberPullToRefreshState() }

    /** [content] is the box's content (BoxScope, Composer, changed); a null alignment or indicator takes the default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun pullToRefreshBox(isRefreshing: Boolean, onRefresh: Function0<*>, modifier: Modifier, state: PullToRefreshState,
        contentAlignment: Alignment?, indicator: Any?, content: Any, composer: Composer, changed: Int) =
        ComposableCalls.run(composer) {
            PullToRefreshBox(isRefreshing, { onRefresh.invoke() }, modifier, state, contentAlignment ?: Alignment.TopStart) {
                (content as ComposableLambda).invoke(this, currentComposer, 0)
            }
        }
}

/** Java callers' names for font families, painter resources and offsets. */
object ResourceModifiers {
    @JvmStatic fun fontFamily(font: Font): FontFamily = FontFamily(font)
    @JvmStatic fun painterResource(id: Int, composer: Composer, changed: Int): Painter = ComposableCalls.get(composer) { painterResource(id) }
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)
    /** [mask] bit 0 stands for an omitted x (0). */
    @JvmStatic fun offsetDefault(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(if (mask and 1 != 0) 0.dp else x.dp, y.dp)
}

/** Java callers' names for kotlin.collections sortedWith, take and drop. */
object Lists {
    @JvmStatic fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
    @JvmStatic fun <T> take(items: Iterable<T>, n: Int): List<T> = items.take(n)
    @JvmStatic fun <T> drop(items: Iterable<T>, n: Int): List<T> = items.drop(n)
}

/** Java callers' name for ColumnScope's Modifier.weight(1f) (filling). */
object ColumnScopeKit {
    @JvmStatic fun weightFill(modifier: Modifier): Modifier = modifier.then(LayoutWeightElement(1f, true))
}

/** Java callers' names for the Dialog window and insets padding. */
object WindowKit {
    /** [content] is the dialog's content (Composer, changed). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun dialog(onDismissRequest: Function0<*>, settings: DialogSettings, content: Any, composer: Composer, changed: Int) =
        ComposableCalls.run(composer) {
            Dialog({ onDismissRequest.invoke() }, settings.properties) { (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) }
        }
    @JvmStatic fun insetsPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}

/** The window insets a composable reads (foundation-layout's WindowInsets.systemBars), as Java callers read fields. */
class InsetValues(@JvmField val systemBars: WindowInsets) {
    companion object {
        /** Insets of four fixed sides in pixels (the stable insets a platform WindowInsets reports). */
        @JvmStatic fun of(left: Int, top: Int, right: Int, bottom: Int): InsetValues = InsetValues(WindowInsets(left, top, right, bottom))
    }
}

/** Java callers' name for the current window insets. */
object InsetsKit {
    @JvmStatic fun current(composer: Composer): InsetValues = ComposableCalls.get(composer) { InsetValues(WindowInsets.systemBars) }
}

/** Java callers' name for kotlin.text startsWith. */
object StringMatch {
    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

/** Java callers' name for require's failure. */
object Requirements {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

/** Java callers' name for foundation's Image with a painter. */
object ImageKit {
    /** [defaults] bit 3 (alignment), bit 5 (alpha) and bit 6 (colour filter) stand for omitted arguments. */
    @JvmStatic fun image(painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int) = ComposableCalls.run(composer) {
        Image(painter, contentDescription, modifier, alignment ?: Alignment.Center, contentScale,
            if (defaults and 32 != 0) 1f else alpha, colorFilter)
    }
}

/** Java callers' name for lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras). */
object ViewModelHelper {
    @JvmStatic fun <VM : ViewModel> viewModel(modelClass: KClass<VM>, owner: ViewModelStoreOwner, key: String?,
        factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): VM =
        ComposableCalls.get(composer) { androidx.lifecycle.viewmodel.compose.viewModel(modelClass, owner, key, factory, extras) }

    /** The same, for callers that hold the extras as an ExtrasBundle. */
    @JvmStatic fun <VM : ViewModel> viewModel(modelClass: KClass<VM>, owner: ViewModelStoreOwner, key: String?,
        factory: ViewModelProvider.Factory?, extras: ExtrasBundle, composer: Composer): VM = viewModel(modelClass, owner, key, factory, extras.extras, composer)
}

/** Java callers' name for a Java class's KClass. */
object ReflectionHelper {
    @JvmStatic fun <T : Any> kotlinClass(type: Class<T>): KClass<T> = type.kotlin
}

/** Java callers' name for Modifier.graphicsLayer with a block. */
object GraphicsLayers {
    @JvmStatic fun graphicsLayer(modifier: Modifier, block: Function1<GraphicsLayerScope, Unit>): Modifier = modifier.graphicsLayer(block)
}

/** Closes groups in a row: true for a node, false for a replace group. */
object ComposerEnds {
    @JvmStatic fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (node in booleanArrayOf(first, second, third)) {
            if (node) composer.endNode() else composer.endReplaceGroup()
        }
    }
}

/** Java callers' name for material3's ButtonDefaults.buttonColors. */
object ButtonColorDefaults {
    /** [mask] bits 1 to 3 stand for omitted content and disabled colours. */
    @JvmStatic fun colors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
        composer: Composer, mask: Int): ButtonColors = ComposableCalls.get(composer) {
        val defaults = ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()))
        defaults.copy(
            contentColor = if (mask and 2 != 0) defaults.contentColor else Color(contentColor.toULong()),
            disabledContainerColor = if (mask and 4 != 0) defaults.disabledContainerColor else Color(disabledContainerColor.toULong()),
            disabledContentColor = if (mask and 8 != 0) defaults.disabledContentColor else Color(disabledContentColor.toULong())
        )
    }
}

/** Java callers' name for Modifier.aspectRatio. */
object AspectRatios {
    @JvmStatic fun aspectRatio(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)
}

/** Java callers' name for Modifier.shadow. */
object Shadows {
    /** [mask] bit 2 stands for an omitted clip (clip when there is an elevation). */
    @JvmStatic fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
        modifier.shadow(elevation.dp, shape, elevation > 0f, Color(ambientColor.toULong()), Color(spotColor.toULong()))
}

/** Java callers' name for animateFloatAsState. */
object AnimateAsState {
    @JvmStatic fun animateFloat(targetValue: Float, animationSpec: AnimationSpec<Float>, label: String, composer: Composer, changed: Int,
        defaults: Int): State<Float> = ComposableCalls.get(composer) { animateFloatAsState(targetValue, animationSpec, label = label) }
}

/** The composition local the screens read their lifecycle owner from. */
object NavCompositionLocals {
    @JvmField val LocalNavContext: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}

/** Kind 0: the spaced arrangement's alignment, items at the start. */
class SpaceSpec(private val kind: Int) : Function2<Int, LayoutDirection, Int> {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = 0
}
