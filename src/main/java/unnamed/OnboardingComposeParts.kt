@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/** A mutable state under the callers' name: it hands every call on to a snapshot state. */
class MutableValue(initial: Any?) : MutableState<Any?> by mutableStateOf(initial)

/** Callers' name for an Int held in snapshot state (IntCell is one). */
interface MutableInt : MutableIntState

/** Callers' name for a Float held in snapshot state. */
interface MutableFloat : MutableFloatState

/** A Float held in snapshot state. */
class FloatCell(initial: Float) : MutableFloat, MutableFloatState by mutableFloatStateOf(initial)

/** The composition local map of a composer under the callers' name. */
class LocalsMap(map: androidx.compose.runtime.CompositionLocalMap) : LocalValueMap(map)

/** The composer's current locals under the flow screen's name (the type LocalsMap has). */
open class LocalValueMap(map: androidx.compose.runtime.CompositionLocalMap) : LocalValues(map)

/** Where a badge's content sits in its box. */
open class BadgeSpec(@JvmField val alignment: Alignment)

/** A box alignment under the callers' name. */
class AlignmentValue(alignment: Alignment) : BadgeSpec(alignment)

/** A box's measure policy (foundation-layout's box policy) with its inputs: where the content sits and whether it gets the box's minimum size. */
class MeasurePolicyValue(@JvmField val alignment: Alignment, @JvmField val propagateMinConstraints: Boolean) :
    MeasurePolicy by androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) {
    override fun equals(other: Any?): Boolean = other is MeasurePolicyValue && other.alignment == alignment && other.propagateMinConstraints == propagateMinConstraints
    override fun hashCode(): Int = alignment.hashCode() * 31 + propagateMinConstraints.hashCode()
}

/** Box measure policies by alignment. */
object BoxPolicies {
    @JvmStatic fun create(alignment: Any?, propagateMinConstraints: Boolean): MeasurePolicyValue =
        MeasurePolicyValue(if (alignment is BadgeSpec) alignment.alignment else alignment as? Alignment ?: Alignment.TopStart, propagateMinConstraints)
    /** The box policy typed LayoutPolicy, as the picture divination's boxes hold it. */
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): LayoutPolicy = BoxLayouts.boxPolicy(alignment, propagateMinConstraints)
}

/** The content of a credit badge box: content placed by policy in a Box. */
class CreditBadgeLambda(private val policy: MeasurePolicyValue, @Suppress("unused") private val case: Int, private val content: Any) : BiCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        ComposableCalls.run(p1 as Composer) {
            Box(contentAlignment = policy.alignment, propagateMinConstraints = policy.propagateMinConstraints) {
                ComposeUiHelpers.invoke3(content, this, currentComposer, 0)
            }
        }
        return Unit
    }
}

/** Layout composables and colour mixing under the callers' names. */
object LayoutComposables {
    /** A box on modifier whose content is block (a composable of composer and changed flags). */
    @JvmStatic fun layout(modifier: Modifier, block: BiCallback, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        ComposableCalls.run(composer) { Box(modifier) { block.invoke(currentComposer, 0) } }

    /** The colour fraction of the way from start to stop, as a packed colour value. */
    @JvmStatic fun lerpColor(fraction: Float, start: Long, stop: Long): Long = lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()
}

/** The app's verification colours; they have no value in the code, so plain readable ones are picked here. */
object ColorConstants {
    @JvmField val TEXT_COLOR: Long = Color.White.value.toLong()
    @JvmField val HIGHLIGHT_COLOR: Long = Color(0xFFE53935).value.toLong()
    @JvmField val SURFACE_COLOR: Long = Color(0xFF1E1E1E).value.toLong()

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** A suspend block a LaunchedEffect runs; the callers construct it with a null continuation and their case number. */
abstract class EffectBlock : BiCallback {
    abstract suspend fun run(scope: CoroutineScope)

    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException("run through EffectUtils")
}

/** LaunchedEffect and rememberCoroutineScope under the callers' names. */
object EffectUtils {
    /** A scope on the composer's coroutine context with a job of its own, as rememberCoroutineScope makes it. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun createScope(composer: Composer): ScopeHandle {
        val context = composer.applyCoroutineContext
        return ScopeHandle(CoroutineScope(context + Job(context[Job])))
    }

    @JvmStatic fun launchedEffect(composer: Composer, block: BiCallback, key: Any?) =
        ComposableCalls.run(composer) { LaunchedEffect(key) { runBlock(block, this) } }

    @JvmStatic fun launchedEffect2(key1: Any?, key2: Any?, block: BiCallback, composer: Composer) =
        ComposableCalls.run(composer) { LaunchedEffect(key1, key2) { runBlock(block, this) } }

    private suspend fun runBlock(block: BiCallback, scope: CoroutineScope) {
        if (block is EffectBlock) block.run(scope) else suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(scope, it) }
    }
}

/** The composition locals the callers read. */
object UiLocals {
    @JvmField val LOCAL_FOCUS_CONTROLLER: ProvidableCompositionLocal<FocusManager> = LocalFocusManager
}

/** kotlin.Unit for Java callers. */
object UnitHolder {
    @JvmField val INSTANCE: Any = Unit
}

/** stringResource under the callers' name. */
object FormatterKt {
    @JvmStatic fun stringResource(composer: Composer, id: Int): String {
        var text = ""
        ComposableCalls.run(composer) { text = stringResource(id) }
        return text
    }
}

/** A busy indicator over modifier while visible. */
object LoadingIndicator {
    @JvmStatic fun show(modifier: Modifier, visible: Boolean, @Suppress("UNUSED_PARAMETER") size: Float, @Suppress("UNUSED_PARAMETER") strokeWidth: Float, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        ComposableCalls.run(composer) {
            if (visible) Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
}

/** A material Surface under the callers' name (shape, colour and shadow elevation; content is a composable lambda). */
object SurfaceComposables {
    @JvmStatic fun surface(modifier: Modifier?, shape: RoundedCornerShape, color: Long, @Suppress("UNUSED_PARAMETER") contentColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        ComposableCalls.run(composer) {
            Surface(modifier ?: Modifier, shape = shape, color = Color(color.toULong()), tonalElevation = tonalElevation.dp, shadowElevation = shadowElevation.dp) {
                invokeContent(content, currentComposer)
            }
        }
}

/** How a full-screen page enters: its kind. */
class HeaderTransition(@JvmField val kind: Int)

/** A full-screen page whose back press calls onBack. */
object ScreenScaffold {
    @JvmStatic fun show(onBack: Function0Callback, @Suppress("UNUSED_PARAMETER") transition: HeaderTransition, content: Any, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        ComposableCalls.run(composer) {
            BackHandler { onBack.invoke() }
            Box(Modifier.fillMaxSize()) { invokeContent(content, currentComposer) }
        }
}

/** The modifier a composer's node gets (Composer.materialize). */
object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): UiModifier = UiModifier(composer.materialize(modifier))
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** The click action of a retry text: calls onRetry. */
class RetryClickAction(private val onRetry: Function0Callback, @Suppress("unused") private val case: Int) : Function0Callback {
    override fun invoke(): Any? {
        onRetry.invoke()
        return Unit
    }
}

/** A text alignment by its raw value as the retry message passes it (3: centred). */
class ShadowLambda(value: Int) : TextAlignment(value)

/** On entering the verification page the keyboard's focus is cleared. */
class FocusEffect(private val focusController: FocusManager, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("unused") private val case: Int) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        focusController.clearFocus(true)
    }
}

/** When the verification ends in a light (green, yellow or red), a short vibration marks it. */
class VerifyEffect(private val viewState: DivinationUiState, private val context: Context, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("unused") private val case: Int) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val state = viewState.verifyUi
        if (state == LightState.IDLE || state == LightState.VERIFYING || state == LightState.ERROR) return
        val vibrator = context.getSystemService(Vibrator::class.java) ?: return
        if (vibrator.hasVibrator()) vibrator.vibrate(VibrationEffect.createOneShot(30L, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}

/** While the question is verifying, the title's dots count 0 to 3 and round again. */
class DotsEffect(private val viewState: DivinationUiState, @Suppress("unused") private val title: String, private val dotCount: MutableIntState, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("unused") private val case: Int) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        dotCount.intValue = 0
        while (viewState.verifyUi == LightState.VERIFYING) {
            delay(400L)
            dotCount.intValue = (dotCount.intValue + 1) % 4
        }
    }
}

/** The danger progress moves to 1 on a red light and back to 0 otherwise, over about 600 ms. */
class ProgressEffect(private val viewState: DivinationUiState, private val progress: MutableFloatState, @Suppress("UNUSED_PARAMETER") continuation: Any?) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val target = if (viewState.verifyUi == LightState.RED) 1f else 0f
        val start = progress.floatValue
        for (step in 1..30) {
            delay(20L)
            progress.floatValue = start + (target - start) * step / 30f
        }
    }
}

/** The body of the default flow spec: it shows nothing of its own. */
class DefaultFlowSpecBody(@Suppress("unused") private val case: Int) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? {
        if (changed and 3 == 2 && composer.skipping) composer.skipToGroupEnd()
        return Unit
    }
}

/** Runs a composable lambda of composer and changed flags (a ComposableLambda is a Function2). */
@Suppress("UNCHECKED_CAST")
internal fun invokeContent(content: Any, composer: Composer) {
    (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
}
