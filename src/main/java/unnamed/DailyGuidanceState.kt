package unnamed

import app.pelreria.data.remote.dto.DailyGuidanceDataDto

/** The daily guidance dock's state: the records by draw date, the selected date and the draw in progress. */
data class DailyGuidanceState(
	@JvmField val isLoading: Boolean = true,
	@JvmField val isRevealed: Boolean = false,
	@JvmField val recordsByDate: Map<String, DailyGuidanceDataDto> = emptyMap(),
	@JvmField val selectedDate: String = DailyGuidanceViewModel.todayDateString(),
	@JvmField val totalDays: Int = 0,
	@JvmField val pendingDraw: DailyGuidanceDataDto? = null,
	@JvmField val drawResult: DailyGuidanceDataDto? = null,
	@JvmField val isDrawing: Boolean = false,
	@JvmField val errorMessage: String? = null,
	@JvmField val toastMessage: String? = null,
	@JvmField val lastDrawAt: Long? = null
) {
	/**
	 * copy under DivinationFetcher's names: error is errorMessage, data the draw not yet revealed (pendingDraw) and
	 * drawStartedAt lastDrawAt. data has no default, so a copy without it is the generated one.
	 */
	fun copy(
		isLoading: Boolean = this.isLoading,
		error: String? = errorMessage,
		data: DailyGuidanceDataDto?,
		isRevealed: Boolean = this.isRevealed,
		drawStartedAt: Long? = lastDrawAt
	): DailyGuidanceState = copy(isLoading = isLoading, errorMessage = error, pendingDraw = data, isRevealed = isRevealed, lastDrawAt = drawStartedAt)
}
