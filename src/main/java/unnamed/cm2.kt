package unnamed

import androidx.compose.ui.layout.MeasureResult

/** Shrinker name for androidx.compose.ui.layout.MeasureResult, as h92's d returns it. */
class cm2(@JvmField val result: MeasureResult)
