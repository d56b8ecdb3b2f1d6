package unnamed

import androidx.compose.ui.layout.IntrinsicMeasureScope

/** Shrinker name for androidx.compose.ui.layout.IntrinsicMeasureScope, as the h92 members take it. */
class aj2(@JvmField val scope: IntrinsicMeasureScope)
