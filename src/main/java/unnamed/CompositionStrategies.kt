package unnamed

import androidx.compose.ui.platform.ViewCompositionStrategy

/** The callers' names for androidx.compose.ui.platform.ViewCompositionStrategy values. */
object CompositionStrategies {
	@JvmField val detached: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow
    /** Off-screen capture views: the composition ends when the view is removed from the window. */
    @JvmField val captureStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow
}
