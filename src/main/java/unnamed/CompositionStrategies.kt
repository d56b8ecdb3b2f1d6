package unnamed

import androidx.compose.ui.platform.ViewCompositionStrategy

/** The callers' names for androidx.compose.ui.platform.ViewCompositionStrategy values. */
object CompositionStrategies {
	@JvmField val detached: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow
}
