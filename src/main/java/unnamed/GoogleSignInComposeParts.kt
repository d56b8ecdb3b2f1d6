@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.EqualityDelegate
import coil.request.NullRequestDataException
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.abs

// Small internals GoogleSignInComposeKt.kt names: Coil's AsyncImage state and placeholder transform, material3's
// pull-to-refresh box and arrow indicator, DrawScope read the way the decompiled lines read it, and a logging task.
// (That file's facade class is GoogleSignInComposeFile: the name GoogleSignInComposeKt is the Java callers' holder object.)

/** Coil's AsyncImageState (internal in Coil 2.7): the model, how models compare, and the loader. */
class ImageRequestState(@JvmField val model: Any?, @JvmField val modelEquality: EqualityDelegate, @JvmField val imageLoader: ImageLoader)

/** Coil's transformOf: the placeholder while loading, the error painter on failure (the fallback when the model is null). */
class PlaceholderTransform(private val placeholder: Painter?, private val error: Painter?, private val fallback: Painter?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (AsyncImagePainter.State) -> AsyncImagePainter.State {
    override fun invoke(state: AsyncImagePainter.State): AsyncImagePainter.State = when {
        state is AsyncImagePainter.State.Loading && placeholder != null -> state.copy(painter = placeholder)
        state is AsyncImagePainter.State.Error && state.result.throwable is NullRequestDataException -> if (fallback != null) state.copy(painter = fallback) else state
        state is AsyncImagePainter.State.Error && error != null -> state.copy(painter = error)
        else -> state
    }
}

/** Coil's AsyncImage over a request state (filterQuality as FilterQuality's raw value: 0 none, 1 low, 2 medium, 3 high). */
@Composable
fun renderAsyncImage(state: ImageRequestState, contentDescription: String?, modifier: Modifier, transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
    onState: ((AsyncImagePainter.State) -> Unit)?, alignment: Alignment, contentScale: ContentScale, alpha: Float, colorFilter: ColorFilter?, filterQuality: Int, clipToBounds: Boolean) =
    AsyncImage(state.model, contentDescription, state.imageLoader, modifier, transform, onState, alignment, contentScale, alpha, colorFilter,
        when (filterQuality) { 0 -> FilterQuality.None; 2 -> FilterQuality.Medium; 3 -> FilterQuality.High; else -> FilterQuality.Low }, clipToBounds, state.modelEquality)

/** Coil's AsyncImage with the given loader and placement. */
@Composable
fun drawModelImage(model: Any?, contentDescription: String?, imageLoader: ImageLoader, modifier: Modifier, alignment: Alignment, contentScale: ContentScale, alpha: Float, colorFilter: ColorFilter?) =
    AsyncImage(model, contentDescription, imageLoader, modifier, alignment = alignment, contentScale = contentScale, alpha = alpha, colorFilter = colorFilter)

/** Coil's default content scale. */
object ImageScales {
    @JvmField val Default: ContentScale = ContentScale.Fit
}

/** The arrow's target alpha (material3's pull-to-refresh indicator): full once the pull passes the threshold. */
class RingProgressReader(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: PullToRefreshState) : () -> Float {
    override fun invoke(): Float = if (state.distanceFraction >= 1f) 1f else 0.3f
}

/** The indicator's semantics: its pull progress as a progress bar's range info. */
class RingSemantics(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: PullToRefreshState) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.progressBarRangeInfo = ProgressBarRangeInfo(state.distanceFraction, 0f..1f)
    }
}

/** Modifier.semantics(mergeDescendants = true) with the given properties. */
fun ConfigModifier(properties: (SemanticsPropertyReceiver) -> Unit): Modifier = Modifier.semantics(true, properties)

fun withSize(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun newShapePath(): ShapePath = ShapePath(Path())

/** The arrow's angle in degrees and its scale. */
class ChevronSpec(@JvmField val rotation: Float, @JvmField val scale: Float)

/** Draws the pull-to-refresh ring and its arrow (material3's circular arrow indicator) at the state's pull progress. */
class RingDrawer(private val state: PullToRefreshState, private val alpha: State<Float>, private val color: Long, private val path: ShapePath,
    @Suppress("UNUSED_PARAMETER") kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val progress = state.distanceFraction
        val adjusted = (minOf(1f, progress) - 0.4f).coerceAtLeast(0f) * 5f / 3f
        val tension = (abs(progress) - 1f).coerceIn(0f, 2f).let { it - it * it / 4f }
        val rotation = (-0.25f + 0.4f * adjusted + tension) * 0.5f
        val startAngle = rotation * 360f
        val endAngle = (rotation + adjusted * 0.8f) * 360f
        rotate(rotation) {
            val bounds = Rect(center, 5.5.dp.toPx() + 2.5.dp.toPx() / 2f)
            drawArc(Color(color.toULong()), startAngle, endAngle - startAngle, false, bounds.topLeft, bounds.size, alpha.value,
                Stroke(2.5.dp.toPx(), cap = StrokeCap.Butt))
            drawCheckmark(this, path, bounds, color, alpha.value, ChevronSpec(endAngle, minOf(1f, adjusted)))
        }
    }
}

// DrawScope, DrawContext, DrawTransform and Rect read as the decompiled lines read them (offsets and sizes packed in a Long).
fun DrawScope.dpToPx(dp: Float): Float = dp.dp.toPx()
fun DrawScope.center(): Long = center.packedValue
fun DrawScope.drawContext(): DrawContext = drawContext
fun DrawScope.drawPath(path: ShapePath, color: Long, alpha: Float, style: DrawStyle) = drawPath(path.path, Color(color.toULong()), alpha, style)
fun DrawContext.size(): Long = size.packedValue
fun DrawContext.canvas(): Canvas = canvas
fun DrawTransform.rotate(degrees: Float, pivot: Long) = rotate(degrees, Offset(pivot))
fun Rect.anchor(): Long = center.packedValue

/** The end of a save/transform block: restores the canvas and puts back the size saved before it. */
fun restoreDrawState(context: DrawContext, size: Long) {
    context.canvas.restore()
    context.size = Size(size)
}

/** material3's PullToRefreshBox: pullToRefresh on the box with the given threshold. */
fun PullRefreshElement(isRefreshing: Boolean, onRefresh: () -> Unit, state: PullToRefreshState, threshold: Dp): Modifier =
    Modifier.pullToRefresh(isRefreshing, state, threshold = threshold, onRefresh = onRefresh)

object PullRefreshDefaults {
    val threshold: Dp = PullToRefreshDefaults.PositionalThreshold
}

/** PullToRefreshBox's default indicator, at the top centre of the box. */
@Composable
fun BoxScope.DefaultRefreshIndicator(state: PullToRefreshState, isRefreshing: Boolean) =
    PullToRefreshDefaults.Indicator(state, isRefreshing, Modifier.align(Alignment.TopCenter))

/** material3's pull-to-refresh state: the pull distance as an animatable fraction, saved as that fraction. */
class SaveableRefreshState(private val fraction: Animatable<Float, *> = Animatable(0f, Float.VectorConverter)) : PullToRefreshState {
    override val distanceFraction: Float get() = fraction.value
    override val isAnimating: Boolean get() = fraction.isRunning
    override suspend fun animateToThreshold() { fraction.animateTo(1f) }
    override suspend fun animateToHidden() { fraction.animateTo(0f) }
    override suspend fun snapTo(targetValue: Float) = fraction.snapTo(targetValue)

    companion object {
        val Saver: Saver<SaveableRefreshState, Float> = Saver({ it.distanceFraction }, { SaveableRefreshState(Animatable(it, Float.VectorConverter)) })
    }
}

class RefreshStateFactory(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> SaveableRefreshState {
    override fun invoke(): SaveableRefreshState = SaveableRefreshState()
}

@Composable
fun <T : Any> rememberSaveableValue(inputs: Array<Any>, saver: Saver<T, out Any>, init: () -> T): T = rememberSaveable(*inputs, saver = saver, init = init)

/** The motion scheme's spec for [key] (the scheme the indicator animations read). */
@Composable
fun motionSpecFor(key: MotionKey): FiniteAnimationSpec<Float> = motionSpecFor(LocalMotionSettings.current, key).resolve()

/** Whether [text] is a float literal String.toFloat accepts. */
fun isFloatLiteral(text: String): Boolean = text.toFloatOrNull() != null

/** Logs the message (formatted with its arguments) with the error at the given level. */
class LogRecordTask(private val level: Level, private val error: Exception?, private val message: String, private val args: Array<out Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    override fun run() = Logger.getLogger(LogRecordTask::class.java.name).log(level, if (args.isEmpty()) message else String.format(message, *args), error)
}

/** The submitting thread's context class loader, put back around the task on the executor's thread. */
fun captureTraceContext(): ClassLoader? = Thread.currentThread().contextClassLoader

class ContextRunnable(@Suppress("UNUSED_PARAMETER") slot: ValueRef, private val context: ClassLoader?, private val task: Runnable,
    @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    override fun run() {
        val thread = Thread.currentThread()
        val previous = thread.contextClassLoader
        thread.contextClassLoader = context
        try { task.run() } finally { thread.contextClassLoader = previous }
    }
}
