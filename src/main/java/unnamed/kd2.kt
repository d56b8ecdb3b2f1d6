package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** Shrinker name for androidx.compose.foundation.lazy.LazyListState (Kotlin callers). */
typealias kd2 = LazyListState
