package unnamed

import app.pelreria.data.remote.dto.DailyGuidanceDataDto
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The draw's fields of a DailyGuidanceState under DivinationFetcher's names: isLoading is isDrawing, error is
 * errorMessage, data is pendingDraw (the draw not yet revealed) and drawStartedAt is lastDrawAt.
 */
data class DailyGuidanceDraw(
    val isLoading: Boolean,
    val error: String?,
    val data: DailyGuidanceDataDto?,
    val isRevealed: Boolean,
    val drawStartedAt: Long?,
)

/** A view of the view model's one state through its draw fields; updates write them back into that state. */
class DailyGuidanceDrawState(private val flow: MutableStateFlow<DailyGuidanceState>) {
    val value: DailyGuidanceDraw get() = view(flow.value)

    fun update(function: (DailyGuidanceDraw) -> DailyGuidanceDraw) {
        while (true) {
            val current = flow.value
            val next = function(view(current))
            val updated = current.copy(isDrawing = next.isLoading, errorMessage = next.error, pendingDraw = next.data, isRevealed = next.isRevealed, lastDrawAt = next.drawStartedAt)
            if (flow.compareAndSet(current, updated)) return
        }
    }

    private fun view(state: DailyGuidanceState) =
        DailyGuidanceDraw(state.isDrawing, state.errorMessage, state.pendingDraw, state.isRevealed, state.lastDrawAt)
}

/** The heavenly stems in order, and each stem's element (wood, fire, earth, metal, water: the generating order). */
object BaziTables {
    @JvmField val stems: List<String> = listOf("甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸")
    @JvmField val stemElements: IntArray = intArrayOf(0, 0, 1, 1, 2, 2, 3, 3, 4, 4)
}
