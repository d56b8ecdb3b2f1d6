@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.CoroutineScope

/** Java callers' name for androidx.compose.ui.platform.LocalDensity. */
object CompositionLocalHolders {
    @JvmField val LocalDensity: ProvidableCompositionLocal<androidx.compose.ui.unit.Density> = androidx.compose.ui.platform.LocalDensity
}

/** The home dock's inset below its handle, in dp (the dock keeps 72 dp of the home layer in view). */
object DockSquircleShapes {
    @JvmField val dockBottomInset: Float = 72f
}

/** The home dock's colours as packed Color values: the layer at rest, and while scrolled or expanded. */
object DockColors {
    @JvmField val restingBackground: Long = Color.Transparent.value.toLong()
    @JvmField val activeBackground: Long = Color(0xFFF7F4EF).value.toLong()
}

/** Java callers' name for remember { mutableStateOf(initial) } of a float. */
object DockStateHelpers {
    @JvmStatic fun rememberFloatState(initial: Float, composer: Composer): MutableState<Float> =
        ComposableCalls.get(composer) { remember { mutableStateOf(initial) } }
}

/** Java callers' name for kotlin.ranges coerceIn of a float. */
object MathHelpers {
    @JvmStatic fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}

/** Java callers' name for animateFloatAsState (defaults bits 4 and 16: the visibility threshold and the finished listener). */
object AnimateHelpers {
    @JvmStatic fun animateFloatAsState(target: Float, spec: SpringSpec<Float>, label: String, composer: Composer, changed: Int, defaults: Int): State<Float> =
        ComposableCalls.get(composer) { animateFloatAsState(target, spec, label = label) }
}

/** Java callers' names for LaunchedEffect and Modifier.nestedScroll. */
object EffectHelpers {
    @JvmStatic fun launchedEffect(composer: Composer, block: suspend CoroutineScope.() -> Unit, key: Any?) = Effects.launchedEffect(composer, block, key)
    @JvmStatic fun nestedScroll(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): Modifier = modifier.nestedScroll(connection, dispatcher)
}

/** Java callers' names for fillMaxSize, fillMaxWidth and height (dp as plain floats). */
object SizeHelpers {
    @JvmField val FILL_MAX_SIZE: FillElement = FillElement(Modifier.fillMaxSize())
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}

/** A node's check after its key hash (ComposeUiNode.ApplyOnDeactivatedNodeAssertion), as a Function1 of the node. */
fun interface NodeAssertion : Function1<Any?, Any?>

/** Java callers' names for ComposeUiNode's node factory and setters. */
object NodeUpdaters {
    @JvmField val CONSTRUCTOR: NodeFactory = NodeFactory { ComposeUiNode.Constructor.invoke() }
    @JvmField val SET_MEASURE_POLICY: NodeSetter = NodeSetter { node, value -> ComposeUiNode.SetMeasurePolicy.invoke(node as ComposeUiNode, value as MeasurePolicy) }
    @JvmField val SET_COMPOSITION_LOCALS: NodeSetter = NodeSetter { node, value -> ComposeUiNode.SetResolvedCompositionLocals.invoke(node as ComposeUiNode, value as CompositionLocalMap) }
    @JvmField val SET_COMPOSITE_KEY_HASH: NodeSetter = NodeSetter { node, value -> ComposeUiNode.SetCompositeKeyHash.invoke(node as ComposeUiNode, value as Int) }
    @JvmField val SET_MODIFIER: NodeSetter = NodeSetter { node, value -> ComposeUiNode.SetModifier.invoke(node as ComposeUiNode, value as Modifier) }
    @JvmField val NODE_ASSERTION: NodeAssertion = NodeAssertion { node -> ComposeUiNode.ApplyOnDeactivatedNodeAssertion.invoke(node as ComposeUiNode) }
}

/** The key hash and the node check of a layout node in one call, as Layout sets them. */
object NodeUpdateHelpers {
    @JvmStatic fun setCompositeKeyHashAndAssert(hash: Int, composer: Composer, setter: NodeSetter, composer2: Composer, assertion: NodeAssertion) {
        NodeUpdater.setCompositeKeyHash(composer, hash, setter)
        NodeUpdater.applyAssertion(composer2, assertion)
    }
}

/** Java callers' names for fadeIn and fadeOut (defaults bit 2: the initial or target alpha). */
object TransitionHelpers {
    @JvmStatic fun fadeIn(spec: FiniteAnimationSpec<Float>, defaults: Int): EnterTransition = fadeIn(spec)
    @JvmStatic fun fadeOut(spec: FiniteAnimationSpec<Float>, defaults: Int): ExitTransition = fadeOut(spec)
}

/** Java callers' name for AnimatedVisibility (a null label is the library's default). */
object VisibilityHelpers {
    @JvmStatic fun AnimatedVisibility(visible: Boolean, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, label: String?,
            content: Any, composer: Composer, changed: Int, defaults: Int) = ComposableCalls.run(composer) {
        AnimatedVisibility(visible, modifier, enter, exit, label ?: "AnimatedVisibility") {
            ComposableCalls.invoke3(content, this as AnimatedVisibilityScope, currentComposer)
        }
    }
}

/** Java callers' name for Modifier.zIndex. */
object ZIndexHelpers {
    @JvmStatic fun zIndex(modifier: Modifier, zIndex: Float): Modifier = modifier.zIndex(zIndex)
}

/** Java callers' name for Modifier.offset { } (the block gives the offset in pixels). */
object OffsetHelpers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun offset(modifier: Modifier, offset: Function1<*, *>): Modifier =
        modifier.offset { (offset as Function1<androidx.compose.ui.unit.Density, IntOffset>).invoke(this) }
}

/** Java callers' name for Modifier.pointerInput(key, handler). */
object PointerInputHelpers {
    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)
}

/** Java callers' name for Modifier.background(color, shape), the colour packed. */
object BackgroundHelpers {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
