package unnamed

import androidx.compose.foundation.gestures.ScrollScope

/** Java callers' name for a fling's androidx.compose.foundation.gestures.ScrollScope: consume scrolls by a delta. */
class DeltaConsumer(@JvmField val scope: ScrollScope) {
    fun consume(delta: Float): Float = scope.scrollBy(delta)
}
