package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState

/** Shrinker name for a lazy layout's prefetch state (the real LazyLayoutPrefetchState it holds). */
@OptIn(ExperimentalFoundationApi::class)
open class lc2(@JvmField val state: LazyLayoutPrefetchState)
