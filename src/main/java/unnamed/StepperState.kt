package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver

/**
 * Callers' name for the state rememberPagerState makes: a PagerState whose page count is read from the supplier it
 * was last given, saved as (current page, page offset, page count).
 */
class StepperState(currentPage: Int, currentPageOffsetFraction: Float, pageCount: () -> Int) : PagerState(currentPage, currentPageOffsetFraction) {
    val pageCountState = mutableStateOf(pageCount)

    override val pageCount: Int get() = pageCountState.value.invoke()

    companion object {
        @JvmField val Saver = listSaver<StepperState, Any>(
            save = { listOf(it.currentPage, it.currentPageOffsetFraction.coerceIn(-0.5f, 0.5f), it.pageCount) },
            restore = { saved -> StepperState(saved[0] as Int, saved[1] as Float) { saved[2] as Int } },
        )
    }
}
