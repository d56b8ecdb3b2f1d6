package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The item indices a lazy layout keeps near its first visible item (foundation's nearest-range state):
 * the window of [slidingWindowSize] items holding that item, widened by [extraItemCount] on each side.
 * The range only changes when update moves the first visible item into another window.
 */
class DecayAnimation(firstVisibleItem: Int, private val slidingWindowSize: Int, private val extraItemCount: Int) : State<IntRange> {
    private var lastFirstVisibleItem = firstVisibleItem

    override var value: IntRange by mutableStateOf(rangeFor(firstVisibleItem))
        private set

    fun update(firstVisibleItem: Int) {
        if (firstVisibleItem != lastFirstVisibleItem) {
            lastFirstVisibleItem = firstVisibleItem
            val range = rangeFor(firstVisibleItem)
            if (range != value) value = range
        }
    }

    private fun rangeFor(firstVisibleItem: Int): IntRange {
        val windowStart = firstVisibleItem / slidingWindowSize * slidingWindowSize
        return maxOf(windowStart - extraItemCount, 0) until windowStart + slidingWindowSize + extraItemCount
    }
}
