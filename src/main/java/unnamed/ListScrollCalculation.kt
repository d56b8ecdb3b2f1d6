package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * Calculations over the report list's scroll position, read through derivedStateOf. Kind 5: the
 * index of the first visible item. Kind 4: whether the list can still scroll down (the scroll-down
 * button shows).
 */
class ListScrollCalculation(
    private val listState: LazyListState,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        5 -> listState.firstVisibleItemIndex
        else -> listState.canScrollForward
    }
}
