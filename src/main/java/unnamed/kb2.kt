package unnamed

import androidx.compose.foundation.lazy.LazyItemScope

/** Shrinker name for androidx.compose.foundation.lazy.LazyItemScope (Kotlin callers). */
typealias kb2 = LazyItemScope
