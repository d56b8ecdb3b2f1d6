package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/** A lazy layout's item provider as the pinned-index calculation reads it: a() is the item count. */
interface LazyItemProvider : LazyLayoutItemProvider {
    fun a(): Int = itemCount
}
