/*
 * Renders share content in an offscreen ComposeView attached to the activity's content root, then
 * measures it at a fixed pixel width and copies it into an ARGB_8888 bitmap. It waits before
 * measuring and retries once if the height is still zero. Every exit path detaches the view.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.drawToBitmap
import app.pelreria.data.remote.dto.CalculationProcessDto
import app.pelreria.data.remote.dto.DivineImageDivinationDataDto
import kotlin.coroutines.cancellation.CancellationException

/**
 * 在屏幕外用 ComposeView 渲染分享内容，测量布局后截取为 Bitmap；失败时返回 null。
 */
class ImageShareCapture(
    private val activity: ComponentActivity,
    private val targetWidthDp: Float,
    private val bitmap: Bitmap,
    private val calculationProcess: CalculationProcessDto,
    private val divinationData: DivineImageDivinationDataDto,
    private val displayConfig: DecisionStep,
    private val padTop: Float,
    private val padStart: Float,
    private val padEnd: Float,
) {
    suspend fun capture(): Bitmap? {
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return null
        // Converts dp to px, e.g. 360 dp at density 3.0 gives 1080; a zero or negative result is
        // raised to 1 so the EXACTLY width spec stays positive.
        val wPx = (targetWidthDp * activity.resources.displayMetrics.density).toInt().coerceAtLeast(1)
        val composeView = ComposeView(activity).apply {
            setViewCompositionStrategy(CompositionStrategies.captureStrategy)
            visibility = View.INVISIBLE
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            setContent {
                ImageShareCaptureContent(
                    activity = activity,
                    bitmap = bitmap,
                    calculationProcess = calculationProcess,
                    divinationData = divinationData,
                    displayConfig = displayConfig,
                    padTop = padTop,
                    padStart = padStart,
                    padEnd = padEnd,
                )
            }
        }
        // 放到屏幕可见区域之外
        val lp = FrameLayout.LayoutParams(wPx, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            gravity = android.view.Gravity.TOP or android.view.Gravity.CENTER_HORIZONTAL
            topMargin = -10000
        }
        // The ComposeView is attached to the window before any delay or measuring happens.
        root.addView(composeView, lp)
        try {
            // Waits 520 ms after attaching so content can compose before the first manual measure.
            DelayHelper.delay(520)
            // Height is unspecified so the content picks its own height, while width is forced to
            // wPx.
            val hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val wSpec = View.MeasureSpec.makeMeasureSpec(wPx, View.MeasureSpec.EXACTLY)
            composeView.measure(wSpec, hSpec)
            composeView.layout(0, 0, composeView.measuredWidth, composeView.measuredHeight)
            // A zero height gets exactly one more try after a further 240 ms.
            if (composeView.measuredHeight <= 0) {
                DelayHelper.delay(240)
                composeView.measure(wSpec, hSpec)
                composeView.layout(0, 0, composeView.measuredWidth, composeView.measuredHeight)
            }
            // Still empty after the retry, so it logs the size, detaches the view and returns null
            // instead of drawing.
            return if (composeView.measuredWidth <= 0 || composeView.measuredHeight <= 0) {
                Log.e(
                    "ImageDivShareCapture",
                    "composeView size zero after measure: ${composeView.measuredWidth}x${composeView.measuredHeight}",
                )
                root.removeView(composeView)
                null
            } else {
                try {
                    val rawBitmap = composeView.drawToBitmap(Bitmap.Config.ARGB_8888)
                    rawBitmap
                } catch (e: Exception) {
                    Log.e("ImageDivShareCapture", "drawToBitmap failed", e)
                    null
                } finally {
                    // Detaches whether the draw succeeded or threw.
                    root.removeView(composeView)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown after cleanup, so the caller's coroutine cancels instead of
            // getting null.
            root.removeView(composeView)
            throw e
        } catch (e: Exception) {
            // Other exceptions from the delays, measure or layout are logged and turned into null.
            Log.e("ImageDivShareCapture", "measure/layout failed", e)
            root.removeView(composeView)
            return null
        } catch (e: Throwable) {
            // Throwables that are not Exceptions are not swallowed: the view is detached and they
            // propagate.
            root.removeView(composeView)
            throw e
        }
    }
}
