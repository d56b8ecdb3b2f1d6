/*
 * Renders a guidance card to a bitmap by attaching an invisible Compose host view to the
 * activity's content root, waiting, then measuring, laying out and capturing it. The view is
 * removed again in every case, even when capture throws or the coroutine is cancelled. Null comes
 * back when there is no content root or the measured size is empty.
 */
package unnamed

import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity as ContextHolder
import androidx.compose.ui.platform.ComposeView as ComposeHostView
import app.pelreria.data.remote.dto.DailyGuidanceDataDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class GuidanceCardRenderer(
    private val contextHolder: ContextHolder,
    private val widthDp: Float,
    private val cardBitmap: Bitmap,
    private val guidanceData: DailyGuidanceDataDto,
    private val theme: CardTheme,
    private val title: String,
    private val darkMode: Boolean,
) : suspend (CoroutineScope) -> Bitmap? {

    // Coroutine suspension: delay between render and capture
    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        val rootView = contextHolder.findViewById<ViewGroup>(android.R.id.content) ?: return null
        // Adds 20 dp to the card width before converting to pixels, so 300 dp at density 2 gives
        // 640 px; the result is never below 1.
        val widthPx = ((widthDp + 20.0f) * contextHolder.resources.displayMetrics.density)
            .toInt()
            .coerceAtLeast(1)
        val composeView = ComposeHostView(contextHolder)
        composeView.setViewCompositionStrategy(CompositionStrategies.detached)
        composeView.visibility = View.INVISIBLE
        composeView.setContent {
            GuidanceCardContent(cardBitmap, guidanceData, widthDp, theme, title, darkMode)
        }
        // Width is exact and height is -2 (WRAP_CONTENT), so the card's own content decides the
        // height.
        val layoutParams = FrameLayout.LayoutParams(widthPx, -2)
        layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        layoutParams.topMargin = -10000
        rootView.addView(composeView, layoutParams)
        try {
            delay(520L)
            // Mode 0 is UNSPECIFIED, which lets the content report its full height.
            val specMode = View.MeasureSpec.makeMeasureSpec(0, 0)
            composeView.measure(
                View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY),
                specMode,
            )
            composeView.layout(0, 0, composeView.measuredWidth, composeView.measuredHeight)
            var bitmap: Bitmap? = null
            if (composeView.measuredWidth > 0 && composeView.measuredHeight > 0) {
                bitmap = ViewCapture.toBitmap(composeView)
            }
            return bitmap
        } finally {
            rootView.removeView(composeView)
        }
    }
}
