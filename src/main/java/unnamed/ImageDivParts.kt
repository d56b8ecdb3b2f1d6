package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The names the picture divination's live-camera content (ImageDivContent) draws and acts with.

/** A BoxWithConstraints content's scope (foundation-layout's BoxWithConstraintsScopeImpl) as ImageDivContent reads it. */
class ContentScopeImpl(private val scope: BoxWithConstraintsScope) : ContentScope {
    /** The largest width the content may take, in dp. */
    fun maxWidth(): Float = scope.maxWidth.value
}

/** A picture as an ImageBitmap; drawn as [image] (ui-graphics' AndroidImageBitmap, which Bitmap.asImageBitmap makes), the kind a painter can draw. */
class BitmapImage private constructor(val image: ImageBitmap) : ImageBitmap by image {
    constructor(bitmap: Bitmap) : this(bitmap.asImageBitmap())
}

/** Kind 4: the preview's layout coordinates arrive; their bounds in the window go into [state]. */
class StateCallback(private val state: FloatStateHolder, @Suppress("unused") private val kind: Int) : Function1Callback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        (state as MutableState<Any?>).value = (p1 as LayoutCoordinates).boundsInWindow()
        return Unit
    }
}

/** Kinds 12 and 13: the value handed over (the camera's capture handle, its ready flag) goes into [state]. */
class StateUpdater(private val state: MutableState<Any?>, @Suppress("unused") private val kind: Int) : Function1Callback {
    override fun invoke(p1: Any?): Any? {
        state.value = p1
        return Unit
    }
}

/** Kind 0: the picture divination starts over ([ImageDivinationOwner.reset]). */
class OwnerCallback(private val owner: ImageDivinationOwner, @Suppress("unused") private val kind: Int) : Function0Callback {
    override fun invoke(): Any? {
        owner.reset()
        return Unit
    }
}

/**
 * The shutter: takes a picture through the capture handle in [imageCaptureState] on [executor].
 * The picture goes to [owner] to be identified, with [scrollState] back at the top so the picture
 * is in view; a capture with no picture says so in a toast. Before the camera has handed over its
 * handle nothing is taken.
 */
class CaptureAction(
    private val context: Context,
    private val taskScope: TaskScope,
    private val imageCaptureState: MutableState<*>,
    private val executor: Executor,
    private val scrollState: ScrollStateHolder,
    private val owner: ImageDivinationOwner,
) : Function0Callback {
    override fun invoke(): Any? {
        val capture = imageCaptureState.value as CameraCapture? ?: return Unit
        capture.takePicture(
            executor,
            onPicture = { bitmap ->
                taskScope.launch(Dispatchers.Main) {
                    scrollState.floatValue = 0f
                    owner.identify(bitmap)
                }
            },
            onError = {
                taskScope.launch(Dispatchers.Main) { Toast.makeText(context, "相机不可用，未能拍照", Toast.LENGTH_SHORT).show() }
            },
        )
        return Unit
    }
}

/** What the preview frame frames: the live camera or the picture taken. */
enum class PreviewMode { LivePreview, ResultPreview }

/** The preview box's layout callback and the frame drawn over it. */
object PreviewComposables {
    @JvmStatic fun onPositioned(modifier: Modifier, onPositioned: Function1Callback): Modifier = modifier.onGloballyPositioned { onPositioned.invoke(it) }

    /**
     * Viewfinder corners over the preview, each arm 24 and 2 thick (times [scale]): white over the
     * live camera, half white over the picture taken.
     */
    @JvmStatic fun PreviewFrame(scale: Float, modifier: Modifier, mode: PreviewMode, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        ComposableCalls.run(composer) {
            val color = if (mode == PreviewMode.LivePreview) Color.White else Color.White.copy(alpha = 0.5f)
            Canvas(modifier) {
                val arm = (24 * scale).dp.toPx()
                val stroke = (2 * scale).dp.toPx()
                val inset = (12 * scale).dp.toPx()
                val left = inset
                val top = inset
                val right = size.width - inset
                val bottom = size.height - inset
                for ((x, y, dx, dy) in listOf(
                    listOf(left, top, 1f, 1f), listOf(right, top, -1f, 1f),
                    listOf(left, bottom, 1f, -1f), listOf(right, bottom, -1f, -1f),
                )) {
                    drawLine(color, Offset(x, y), Offset(x + dx * arm, y), stroke)
                    drawLine(color, Offset(x, y), Offset(x, y + dy * arm), stroke)
                }
            }
        }
}

/** animateFloatAsState as ImageDivContent reads it: a FloatStateHolder. */
object Animations {
    @JvmStatic fun animateFloat(targetValue: Float, animationSpec: AnimationSpec<Float>?, label: String, composer: Composer, changed: Int, defaults: Int): FloatStateHolder {
        val state = AnimatedFloats.animateFloatAsState(targetValue, animationSpec, label, composer, changed, defaults)
        return object : FloatStateHolder {
            override val value: Any? get() = state.value
        }
    }
}
