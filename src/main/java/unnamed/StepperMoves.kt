package unnamed

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

/** The pager's current page, read as a cell. */
class StepperPosition(@JvmField val current: IntCell)

val StepperState.position: StepperPosition get() = StepperPosition(IntCell(currentPage))

/** Moves the pager to [page] at once. */
suspend fun StepperState.Companion.moveTo(state: StepperState, page: Int) {
    state.scrollToPage(page)
}

/** Waits until the pager has been laid out and knows its page size. */
suspend fun StepperState.awaitReady() {
    snapshotFlow { layoutInfo.pageSize }.first { it > 0 }
}

/** How far, in pixels, the pager must scroll from where it stands to bring page [index] into place. */
fun StepperState.offsetFor(index: Int): Float =
    (index - currentPage - currentPageOffsetFraction) * (layoutInfo.pageSize + layoutInfo.pageSpacing)

/** Scrolls the pager by the distance from [from] to [to], animated or at once. */
suspend fun StepperState.animateTo(from: Float, to: Float, animated: Boolean) {
    if (animated) animateScrollBy(to - from) else scrollBy(to - from)
}
