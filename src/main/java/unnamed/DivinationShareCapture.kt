package unnamed

import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity as ContextHolder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView as ComposeHostView
import app.pelreria.data.remote.dto.CalculationProcessDto
import app.pelreria.data.remote.dto.DivineImageDivinationDataDto
import kotlinx.coroutines.delay

/**
 * The divination share image drawn off screen and captured: PlatformCompat.DivinationShareImage in a square
 * ComposeView of [side] dp, added far above the window's content, given time to render and load, then measured
 * and drawn to a bitmap; the view is removed again whatever happens. Null when the window has no content view or
 * the view measures empty.
 */
suspend fun captureShareImage(
    context: ContextHolder,
    side: Float,
    bitmap: Bitmap,
    data: CalculationProcessDto,
    profile: DivineImageDivinationDataDto,
    ownerResolver: DecisionStep?,
    exportW: Float,
    exportH: Float,
    footerOnly: Float,
): Bitmap? {
    val rootView = context.findViewById<ViewGroup>(android.R.id.content) ?: return null
    val sidePx = (side * context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
    val composeView = ComposeHostView(context)
    composeView.setViewCompositionStrategy(CompositionStrategies.detached)
    composeView.visibility = View.INVISIBLE
    composeView.setContent {
        PlatformCompat.DivinationShareImage(bitmap, data, profile, ownerResolver, exportW, exportH, footerOnly, currentComposer, 0)
    }
    val layoutParams = FrameLayout.LayoutParams(sidePx, sidePx)
    layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
    layoutParams.topMargin = -10000
    rootView.addView(composeView, layoutParams)
    try {
        delay(520L)
        composeView.measure(
            View.MeasureSpec.makeMeasureSpec(sidePx, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(sidePx, View.MeasureSpec.EXACTLY),
        )
        composeView.layout(0, 0, composeView.measuredWidth, composeView.measuredHeight)
        if (composeView.measuredWidth <= 0 || composeView.measuredHeight <= 0) return null
        return ViewCapture.toBitmap(composeView)
    } finally {
        rootView.removeView(composeView)
    }
}

/** DivinationShareImage's restart: the same image again with the caller's changed bits (forced bit set). */
class DivinationShareImageRestart(
    private val bitmap: Bitmap,
    private val data: CalculationProcessDto,
    private val profile: DivineImageDivinationDataDto,
    private val ownerResolver: DecisionStep?,
    private val exportW: Float,
    private val exportH: Float,
    private val footerOnly: Float,
    private val changed: Int,
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        PlatformCompat.DivinationShareImage(bitmap, data, profile, ownerResolver, exportW, exportH, footerOnly, composer, ChangedFlags.update(changed or 1))
}
