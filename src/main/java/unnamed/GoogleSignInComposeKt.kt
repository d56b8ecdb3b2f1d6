/*
 * Supplies Compose helpers for loading images, an animated progress ring, a pull-to-refresh
 * container and a chevron drawing, plus logging of activity results and sign-in errors and small
 * text, colour, resource and scroll helpers. Both image composables resolve an image loader from
 * the composition before handing off to shared renderers. The ring reads its progress from the
 * refresh state, animates it and redraws through a remembered drawer. The container attaches a
 * pull-to-refresh modifier to a box that hosts both content and indicator.
 */
@file:JvmName("GoogleSignInComposeFile")

package unnamed

import android.content.res.Resources
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import java.util.concurrent.Executor
import java.util.logging.Level
import androidx.compose.animation.core.animateFloatAsState as animateFloat
import androidx.compose.foundation.Canvas as DrawCanvas
import androidx.compose.foundation.MutatePriority as ScrollPriority
import androidx.compose.foundation.gestures.ScrollableState as ScrollTarget
import androidx.compose.foundation.layout.Box as ContentBox
import androidx.compose.foundation.layout.BoxScope as ContentBoxScope
import androidx.compose.material3.pulltorefresh.PullToRefreshState as PullRefreshState
import androidx.compose.material3.pulltorefresh.PullToRefreshState as RingState
import androidx.compose.runtime.derivedStateOf as derivedState
import androidx.compose.runtime.remember as rememberValue
import androidx.compose.ui.Alignment as ContainerAlignment
import androidx.compose.ui.Alignment as ImageAlignment
import androidx.compose.ui.geometry.Rect as Bounds
import androidx.compose.ui.graphics.ColorFilter as ColorTint
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawingScope
import androidx.compose.ui.graphics.drawscope.DrawTransform as CanvasTransform
import androidx.compose.ui.graphics.drawscope.Stroke as StrokeStyle
import androidx.compose.ui.graphics.painter.Painter as ImagePainter
import androidx.compose.ui.layout.ContentScale as ImageScale
import coil.Coil.imageLoader as defaultImageLoader
import coil.compose.AsyncImagePainter.Companion.DefaultTransform as unchangedImageState
import coil.compose.DefaultModelEqualityDelegate as defaultModelEquality
import coil.compose.LocalImageLoader
import unnamed.ColorValue.Companion.alphaOf
import unnamed.ColorValue.Companion.withAlpha
import unnamed.MotionKey as MotionToken

const val defaultIconSize = 64f

@Composable
fun DrawAsyncImage(
	model: Any?,
	modifier: UiModifier,
	placeholder: ImagePainter?,
	error: ImagePainter?,
	alignment: ImageAlignment = Alignments.ImageDefault,
	contentScale: ImageScale,
) {
	// A loader provided through the composition wins; otherwise the app-wide default loader for
	// the current context is used.
	val imageLoader = LocalImageLoader.current ?: defaultImageLoader(LocalContext.current)
	renderAsyncImage(
		ImageRequestState(model, defaultModelEquality, imageLoader),
		null,
		modifier,
		if (placeholder == null && error == null && error == null) unchangedImageState
		else PlaceholderTransform(placeholder, error, error, 25),
		null,
		alignment,
		contentScale,
		1f,
		null,
		1,
		true,
	)
}

@Composable
fun DrawUrlImage(
	model: Any?,
	contentDescription: String?,
	modifier: UiModifier,
	alignment: ImageAlignment = Alignments.ImageDefault,
	contentScale: ImageScale = ImageScales.Default,
	alpha: Float = 1f,
	colorFilter: ColorTint? = null,
) {
	val imageLoader = LocalImageLoader.current ?: defaultImageLoader(LocalContext.current)
	drawModelImage(model, contentDescription, imageLoader, modifier, alignment, contentScale, alpha, colorFilter)
}

@Composable
fun DrawAnimatedRing(state: RingState, color: Long) {
	val path = rememberValue { newShapePath().also { it.setFillType(1) } }
	// Wrapping the reader in derived state means only a change in the computed progress value, not
	// every state read, starts a new animation target.
	val progress = rememberValue { derivedState(RingProgressReader(23, state)) }
	val animatedProgress = animateFloat(
		(progress.value as Number).toFloat(),
		motionSpecFor(MotionToken.DefaultEffects),
	)
	val semantics = rememberValue(state) { RingSemantics(11, state) }
	val modifier = withSize(ConfigModifier(semantics), 16f)
	// The drawer is rebuilt whenever the colour, state, animated progress or path changes, so each
	// animation frame gets a drawer holding the current progress.
	val onDraw = rememberValue(color, state, animatedProgress, path) {
		RingDrawer(state, animatedProgress, color, path, 2)
	}
	DrawCanvas(modifier, onDraw)
}

@Composable
fun PullRefreshContainer(
	isRefreshing: Boolean,
	onRefresh: () -> Unit,
	modifier: UiModifier,
	state: PullRefreshState,
	contentAlignment: ContainerAlignment = Alignments.ContainerDefault,
	indicator: @Composable ContentBoxScope.() -> Unit = { DefaultRefreshIndicator(state, isRefreshing) },
	content: @Composable ContentBoxScope.() -> Unit,
) {
	// The pull-to-refresh element is chained after the caller's modifier, and false keeps the box
	// from passing its minimum constraints on to its children.
	ContentBox(
		modifier.then(PullRefreshElement(isRefreshing, onRefresh, state, PullRefreshDefaults.threshold)),
		contentAlignment,
		false,
	) {
		// Content is placed first so the indicator is drawn above it.
		content()
		indicator()
	}
}

/**
 * Maps -1 and 0 to the platform's success and cancel result names; any other code is logged as
 * OTHER.
 */
fun logActivityResult(resultCode: Int, hasData: Boolean) {
	val label = when (resultCode) {
		-1 -> "RESULT_OK"
		0 -> "RESULT_CANCELED"
		else -> "OTHER"
	}
	Log.i("SampleAppGoogleAuth", "onActivityResult resultCode=$resultCode ($label) hasData=$hasData")
}

/**
 * Unknown status codes are labelled code_N, so 7 logs as code_7, and a null message is logged as
 * empty text.
 */
fun logApiException(statusCode: Int, message: String?) {
	val label = when (statusCode) {
		0 -> "SUCCESS"
		4 -> "SIGN_IN_REQUIRED"
		10 -> "DEVELOPER_ERROR(\u591a\u4e3a Firebase \u672a\u767b\u8bb0 SHA-1 \u6216\u5305\u540d\u4e0d\u4e00\u81f4)"
		12501 -> "SIGN_IN_CANCELLED"
		else -> "code_$statusCode"
	}
	Log.e("SampleAppGoogleAuth", "ApiException statusCode=$statusCode ($label) msg=${message ?: ""}")
}

fun drawCheckmark(
	scope: DrawingScope,
	path: ShapePath,
	bounds: Bounds,
	color: Long,
	alpha: Float,
	spec: ChevronSpec,
) {
	// Chevron: two strokes meeting at the bottom middle
	path.reset()
	val outline = path.internalPath
	outline.moveTo(0f, 0f)
	val width = scope.dpToPx(10f)
	val scale = spec.scale
	outline.lineTo(width * scale / 2f, scope.dpToPx(5f) * scale)
	outline.lineTo(scope.dpToPx(10f) * scale, 0f)
	// Half of the shorter side of the bounds: a 100 by 60 box gives 30.
	val halfSide = minOf(bounds.right - bounds.left, bounds.bottom - bounds.top) / 2f
	val halfWidth = scope.dpToPx(10f) * scale / 2f
	// The anchor packs two floats into one Long, x in the high 32 bits and y in the low 32. The
	// chevron's half width is subtracted so the shape is centred on anchor x plus halfSide. At
	// scale 1 and density 2 the width is 20 px, so x is anchor x plus 30 minus 10.
	val x = Float.fromBits((bounds.anchor() shr 32).toInt()) + halfSide - halfWidth
	val y = Float.fromBits((bounds.anchor() and 0xffffffffL).toInt()) - scope.dpToPx(2.5f)
	// The offset is packed back into a Long in the same high-x, low-y layout before translating
	// the path.
	path.translate((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
	val degrees = spec.rotation - scope.dpToPx(2.5f)
	val pivot = scope.center()
	val drawContext = scope.drawContext()
	val previousSize = drawContext.size()
	drawContext.canvas().save()
	try {
		(drawContext.transform as CanvasTransform).rotate(degrees, pivot)
		scope.drawPath(path, color, alpha, StrokeStyle(scope.dpToPx(2.5f)))
	} finally {
		// Restoring inside finally keeps the canvas save balanced, so the rotation cannot leak
		// into later drawing even if drawPath throws.
		restoreDrawState(drawContext, previousSize)
	}
}

fun Long.isSameLong(other: Long): Boolean = this == other

/**
 * Returns the index of the first newline at or after startIndex, or length if there is none: in
 * "ab\ncd" from 0 it returns 2.
 */
fun CharSequence.indexOfNextLine(startIndex: Int): Int {
	for (i in startIndex until length) {
		if (this[i] == '\n') return i
	}
	return length
}

/**
 * Scans back from endIndex and returns the index just after the nearest earlier newline, or 0. In
 * "ab\ncd" with endIndex 4 it returns 3. endIndex must not exceed length.
 */
fun CharSequence.indexOfLineStart(endIndex: Int): Int {
	for (i in endIndex downTo 1) {
		if (this[i - 1] == '\n') return i
	}
	return 0
}

fun multiplyAlpha(alpha: Float, color: Long): Long {
	// NaN and values of 1 or more leave the colour untouched; otherwise alphas multiply, so 0.5 on
	// a colour with alpha 0.8 gives 0.4.
	if (!alpha.isNaN() && alpha < 1f) {
		return withAlpha(alphaOf(color) * alpha, color)
	}
	return color
}

fun floatResource(resources: Resources, id: Int, fallback: Float): Float {
	val string = resources.getString(id)
	var value: Float? = null
	try {
		// Text that fails the literal check, or fails to parse, yields the fallback instead of
		// throwing.
		if (isFloatLiteral(string)) {
			value = string.toFloat()
		}
	} catch (e: NumberFormatException) {
	}
	return value ?: fallback
}

@Composable
fun rememberRefreshState(): SaveableRefreshState =
	rememberSaveableValue(arrayOf<Any>(), SaveableRefreshState.Saver, rememberValue { RefreshStateFactory(21) })

suspend fun scrollByAmount(scrollable: ScrollTarget, amount: Float): Float {
	var consumed = 0f
	// consumed stays 0 unless the scroll block runs and records what scrollBy used.
	scrollable.scroll(ScrollPriority.Default) { consumed = scrollBy(amount) }
	return consumed
}

fun logOnExecutor(level: Level, executor: Executor, error: Exception?, message: String, vararg args: Any?) {
	val task = LogRecordTask(level, error, message, args, 6)
	// The trace context is captured on the calling thread before the task is queued on the
	// executor.
	val traceContext = captureTraceContext()
	executor.execute(ContextRunnable(ValueRef(0), traceContext, task, 12))
}
