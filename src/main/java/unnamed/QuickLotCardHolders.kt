@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.outlined.CheckBoxOutlineBlank
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.decode.Decoder
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyColumn

/** Java callers' names for Brush.verticalGradient and the alignments the quick-lot card lays out with. */
object UiDefaults {
    @JvmStatic fun verticalGradient(colors: List<Color>): Brush = Brush.verticalGradient(colors)
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val boxDefaultAlignment: Alignment = Alignment.TopStart
    @JvmField val cornerAlignment: Alignment = Alignment.TopEnd
    /** Read (and not used) by the blink coroutine of CoroutineStateMachine case 5. */
    @JvmField val baseSize: Int = 0
    @JvmField val centerAlignment: Alignment = Alignment.Center
    @JvmField val Center: Alignment = Alignment.Center
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val TopEnd: Alignment = Alignment.TopEnd
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val Top: Alignment.Vertical = Alignment.Top
    @JvmField val Bottom: Alignment.Vertical = Alignment.Bottom
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    /** Brush.linearGradient between two packed offsets (x in the high, y in the low 32 bits); [mask] bit 3 leaves the tile mode at Clamp. */
    @JvmStatic fun linearGradient(colors: List<Color>, start: Long, end: Long, mask: Int): Brush = fw.k(colors, start, end, mask)
    @JvmStatic fun horizontalGradient(colors: List<Color>): Brush = Brush.horizontalGradient(colors)
}

/** Java callers' names for androidx.compose.foundation.layout.rowMeasurePolicy. */
object RowLayout {
    @Composable @JvmStatic
    fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical): MeasurePolicy = androidx.compose.foundation.layout.rowMeasurePolicy(horizontalArrangement, verticalAlignment)
    /** The same under the callers' types (RelationshipProfileContent's banner row). */
    @Composable @JvmStatic
    fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: VerticalAlignment): RowMeasurePolicy = RowMeasurePolicy(androidx.compose.foundation.layout.rowMeasurePolicy(horizontalArrangement, verticalAlignment))
}

/** Java callers' name for the layout node companion. */
internal object LayoutNodeHost

/** Callers' name for kotlin.jvm.functions.Function1 as a node callback; any of its instances passes as a Function1. */
fun interface NodeCallback : Function1<Any?, Any?>

/** ComposeUiNode's factory and setters as the fun-interface types Java callers hold them in. */
internal object NodeSetters {
    @JvmField val CONSTRUCTOR = NodeConstructor { ComposeUiNode.Constructor.invoke() }
    @JvmField val SET_MEASURE_POLICY = NodeSetter { node, value -> ComposeUiNode.SetMeasurePolicy.invoke(node as ComposeUiNode, value as MeasurePolicy) }
    @JvmField val SET_LOCAL_MAP = NodeSetter { node, value -> ComposeUiNode.SetResolvedCompositionLocals.invoke(node as ComposeUiNode, value as androidx.compose.runtime.CompositionLocalMap) }
    @JvmField val SET_KEY_HASH = NodeSetter { node, value -> ComposeUiNode.SetCompositeKeyHash.invoke(node as ComposeUiNode, value as Int) }
    @JvmField val SET_MODIFIER = NodeSetter { node, value -> ComposeUiNode.SetModifier.invoke(node as ComposeUiNode, value as Modifier) }
    @JvmField val APPLY_ON_DEACTIVATED = NodeCallback { node -> ComposeUiNode.ApplyOnDeactivatedNodeAssertion.invoke(node as ComposeUiNode) }
    @JvmField val SET_LOCALS = NodeSetter { node, value -> ComposeUiNode.SetResolvedCompositionLocals.invoke(node as ComposeUiNode, value as androidx.compose.runtime.CompositionLocalMap) }
    @JvmField val INIT = NodeInitializer { node -> ComposeUiNode.ApplyOnDeactivatedNodeAssertion.invoke(node as ComposeUiNode) }
    @JvmField val APPLY_DEFERRED = NodeUpdate { node -> ComposeUiNode.ApplyOnDeactivatedNodeAssertion.invoke(node as ComposeUiNode) }
    // The same factory and setters under the names ImageDivContent reads.
    @JvmField val `constructor` = NodeFactory { ComposeUiNode.Constructor.invoke() }
    @JvmField val setMeasurePolicy = SET_MEASURE_POLICY
    @JvmField val setLocalMap = SET_LOCAL_MAP
    @JvmField val setKeyHash = SET_KEY_HASH
    @JvmField val setModifier = SET_MODIFIER
    @JvmField val applyCheck = NodeAction { node -> ComposeUiNode.ApplyOnDeactivatedNodeAssertion.invoke(node as ComposeUiNode) }
}

/** androidx.compose.runtime.Updater calls with NodeSetter/NodeCallback blocks, and sp text units as raw values. */
object NodeUpdates {
    @JvmStatic fun update(composer: Composer, setter: NodeSetter, value: Any?) = Updater<Any?>(composer).set(value) { setter.invoke(this, it) }
    @JvmStatic fun updateKeyHash(composer: Composer, hash: Int, setter: NodeSetter) = Updater<Any?>(composer).set(hash) { setter.invoke(this, it) }
    @JvmStatic fun applyNodeCallback(composer: Composer, callback: NodeCallback) = Updater<Any?>(composer).init { callback.invoke(this) }
    @JvmStatic fun sp(value: Int): Long = value.sp.packedValue
    /** Counts an invalidation of the node (ActionLambda's case 11 marks it inactive first). */
    @JvmStatic fun invalidate(node: TreeNodeImpl) { node.invalidations++ }
    /** The key hash and attach hook of a node just opened, with the setter and hook as callers type them. */
    @JvmStatic fun applyHashAndInit(hash: Int, composer: Composer, setKeyHash: NodeSetter, initComposer: Composer, init: NodeInitializer) {
        ComposeUtils.setHash(composer, hash, setKeyHash)
        ComposeUtils.init(initComposer, init)
    }
    @JvmStatic fun <T> applyHashAndInit(hash: Int, composer: Composer, setKeyHash: Function2<T, Int, kotlin.Unit>, initComposer: Composer, init: Function1<T, kotlin.Unit>) =
        ComposeHelpers.applyHashAndInit(hash, composer, setKeyHash, initComposer, init)
}

/** Shrinker outlines of the node open sequence, and remembered interaction sources. */
object ComposeHelpers {
    /** The small top app bar's title font token (titleLarge), as AppBarKt hands it to TypographyResolver. */
    @JvmField val b: Any = TypographyResolver.titleFont
    @JvmStatic fun updateKeyHashAndApply(hash: Int, composer: Composer, setKeyHash: NodeSetter, initComposer: Composer, apply: NodeCallback) {
        NodeUpdates.updateKeyHash(composer, hash, setKeyHash)
        NodeUpdates.applyNodeCallback(initComposer, apply)
    }

    @JvmStatic fun newInteractionSource(composer: Composer): MutableInteractionSource = RememberHelpers.c(composer)
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): androidx.compose.runtime.internal.ComposableLambda = ComposeUiHelpers.rememberComposableLambda(key, block, composer)
    /** androidx.compose.foundation.layout.FlowRow(modifier, horizontal and vertical arrangement, ...); mask bit 0 leaves the modifier. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun flowRow(modifier: androidx.compose.ui.Modifier?, horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical, itemVerticalAlignment: Any?, maxItemsInEachRow: Int, maxLines: Int, content: Any, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) {
            androidx.compose.foundation.layout.FlowRow(modifier ?: androidx.compose.ui.Modifier, horizontalArrangement, verticalArrangement) { ComposeUiHelpers.invoke3(content, this, androidx.compose.runtime.currentComposer, 0) }
        }
    @JvmStatic fun <T> applyHashAndInit(hash: Int, composer: Composer, setKeyHash: Function2<T, Int, kotlin.Unit>, initComposer: Composer, init: Function1<T, kotlin.Unit>) {
        Updater<T>(composer).set(hash, setKeyHash)
        Updater<T>(initComposer).init(init)
    }
    /** A string resource read inside a replace group of its own ([key]). */
    @JvmStatic fun stringInGroup(composer: Composer, key: Int, id: Int, readComposer: Composer, unused: Boolean): String {
        composer.startReplaceGroup(key)
        val text = ComposeResources.stringResource(readComposer, id)
        composer.endReplaceGroup()
        return text
    }
    /** A spacer of [height] dp, then the string resource that follows it. */
    @JvmStatic fun spacedString(modifier: Modifier, height: Float, composer: Composer, id: Int, readComposer: Composer): String {
        ComposableCalls.run(composer) { Spacer(modifier.height(height.dp)) }
        return ComposeResources.stringResource(readComposer, id)
    }
    /** [prefix] then the count, e.g. "\u00d73". */
    @JvmStatic fun prefixed(count: Int, prefix: String): String = prefix + count

    /** Composer.materialize(modifier) */
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = RuntimeHelpers.materializeModifier(composer, modifier)

    /** Modifier.clip(shape) */
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** LazyColumn(modifier, state, content) in the shrunk order; padding, arrangement and the rest take their defaults. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun picker(modifier: Modifier, state: LazyListState, contentPadding: Any?, reverseLayout: Any?, verticalArrangement: Any?, horizontalAlignment: Any?, userScrollEnabled: Boolean, flingBehavior: Any?, content: Function1<*, *>, composer: Composer, changed: Int, mask: Int) =
        ComposableCalls.run(composer) {
            val body = content as Function1<LazyListScope, Any?>
            LazyColumn(modifier, state) { body.invoke(this) }
        }
    /** androidx.compose.runtime.saveable.Saver(save, restore). */
    @JvmStatic fun O(save: (androidx.compose.runtime.saveable.SaverScope, Any?) -> Any?, restore: (Any) -> Any?): androidx.compose.runtime.saveable.Saver<Any?, Any> =
        androidx.compose.runtime.saveable.Saver(save = { save(this, it) }, restore = restore)
    /** Runs [content] (a composable body of the composer and changed bits) inside the open node, then closes the node (true) or replace group (false). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun invokeAndEnd(changed: Int, content: Function2<*, *, *>, composer: Composer, node: Boolean) {
        (content as Function2<Composer, Int, Any?>).invoke(composer, changed)
        if (node) composer.endNode() else composer.endReplaceGroup()
    }
    @JvmStatic fun <T> applyKeyHashAndInit(hash: Int, composer: Composer, setKeyHash: Function2<T, Int, kotlin.Unit>, initComposer: Composer, init: Function1<T, kotlin.Unit>) =
        applyHashAndInit(hash, composer, setKeyHash, initComposer, init)
    @JvmStatic fun concat(first: String, second: String): String = first + second
    /** Sets the node's key hash, then runs its attach action (ChatScreenContent's name and argument order). */
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, setKeyHash: NodeSetter, initComposer: Composer, action: NodeAction) = updateKeyHashAndApply(hash, composer, setKeyHash, initComposer, action)
}

/** Java callers' names for clickable with an interaction source, and rememberComposableLambda. */
object FortuneScreenHost {
    @JvmStatic fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClickLabel: String?, onClick: Function0<Any?>, defaults: Int): Modifier =
        modifier.clickable(interactionSource, indication, if (defaults and 4 != 0) true else enabled, if (defaults and 8 != 0) null else onClickLabel, null) { onClick.invoke() }

    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Composer): Any = ComposableLambdas.rememberComposableLambda(key, block, composer)

    @JvmStatic fun setFloatValue(state: ScrollStateHolder, value: Float) { state.floatValue = value }
    @JvmStatic fun composableBlock(key: Int, block: Any, composer: Composer): androidx.compose.runtime.internal.ComposableLambda = ComposableLambdaKt.rememberComposableLambda(key, block, composer)
    /** material's outlined empty check box. */
    @JvmStatic fun uncheckedBoxIcon(): VectorIcon = VectorIcon(androidx.compose.material.icons.Icons.Outlined.CheckBoxOutlineBlank)
    /** rememberComposableLambda as a ComposableBlock: the remembered one takes the latest block. */
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableBlock {
        val remembered = composer.rememberedValue()
        if (remembered is ComposableBlock) {
            remembered.update(block)
            return remembered
        }
        return ComposableBlock(key, block, true).also { composer.updateRememberedValue(it) }
    }
    /** Modifier.clickable without a label when defaults bit 2 is set. */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(if (defaults and 1 != 0) true else enabled, if (defaults and 2 != 0) null else onClickLabel) { onClick.invoke() }
}

/** Java callers' names for border and Crossfade. */
object EffectsHelpers {
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun crossfade(targetState: Any?, modifier: Modifier?, animationSpec: FiniteAnimationSpec<Float>, label: String, content: Any, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) {
            Crossfade(targetState, modifier ?: Modifier, animationSpec, label) { (content as androidx.compose.runtime.internal.ComposableLambda).invoke(it, currentComposer, 0) }
        }
}

/** Java callers' names for tween and material3 IconButton. */
object MaterialHelpers {
    @JvmStatic fun tween(durationMillis: Int, mask: Int, easing: Any?, ): FiniteAnimationSpec<Float> = androidx.compose.animation.core.tween(durationMillis)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun iconButton(onClick: Function0<Any?>, modifier: Modifier, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) { IconButton(onClick = { onClick.invoke() }, modifier = modifier, enabled = if (defaults and 4 != 0) true else enabled) { (content as Function2<Composer, Int, kotlin.Unit>).invoke(currentComposer, 0) } }
}

/** Java callers' name for Color(Long) as a raw colour value. */
object ColorHelpers {
    @JvmStatic fun colorOf(argb: Long): Long = Color(argb).value.toLong()
}

/** The decoder option the card's asset requests take: coil's SVG decoder. */
class RequestOption : Decoder.Factory by SvgDecoder.Factory()

/** coil.request.ImageRequest.Builder as Java callers fill it: data, crossfade, an optional decoder; build() builds. */
class ImageLoadRequestBuilder(private val context: Context) {
    @JvmField var data: Any? = null
    @JvmField var requestOption: Decoder.Factory? = null
    private var crossfade = false

    fun crossfade(enable: Boolean): ImageLoadRequestBuilder = apply { crossfade = enable }

    fun build(): ImageRequest = ImageRequest.Builder(context).data(data).crossfade(crossfade)
        .apply { requestOption?.let { decoderFactory(it) } }.build()
}

/** The quick-lot detail dialog's window: full screen width (usePlatformDefaultWidth off). */
class DialogConfig(@JvmField val flags: Int) {
    @JvmField val properties = DialogProperties(usePlatformDefaultWidth = false)
}

/** Java callers' name for androidx.compose.ui.window.Dialog. */
object Dialogs {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun dialog(onDismissRequest: Function0<Any?>, config: DialogConfig, content: Any, composer: Composer, changed: Int) =
        ComposableCalls.run(composer) { Dialog({ onDismissRequest.invoke() }, config.properties) { (content as Function2<Composer, Int, kotlin.Unit>).invoke(currentComposer, 0) } }
}
